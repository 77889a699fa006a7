/*
 * Injects an already constructed AddLabelFragment from four providers. These are the fragment's
 * Android injector, the base fragment's database helper and user session, and the presenter.
 * injectMembers runs the same steps in the same order as AddLabelFragmentFactory.get, and its
 * static injectPresenter is the setter both paths use for the presenter field.
 */
package ca.lorleria.feature.label.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AddLabelFragmentMembersInjector implements MembersInjector<AddLabelFragment> {
  /**
   * Kept as providers so that each injectMembers call fetches its values at that moment rather
   * than at construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AddLabelContract.AddLabelPresenter> presenterProvider;

  public AddLabelFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<AddLabelContract.AddLabelPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddLabelFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<AddLabelContract.AddLabelPresenter> presenterProvider) {
    return new AddLabelFragmentMembersInjector(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddLabelFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.label.ui.AddLabelFragment.presenter")
  public static void injectPresenter(AddLabelFragment instance,
      AddLabelContract.AddLabelPresenter presenter) {
    instance.presenter = presenter;
  }
}
