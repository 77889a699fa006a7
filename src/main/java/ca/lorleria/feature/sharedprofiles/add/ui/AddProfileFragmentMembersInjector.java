/*
 * Injects an existing AddProfileFragment rather than creating one. injectMembers sets four fields
 * in order: the DaggerFragment injector, then the BaseFragment database helper and user session,
 * then the presenter. Each provider's get() runs once per injectMembers call.
 */
package ca.lorleria.feature.sharedprofiles.add.ui;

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

@QualifierMetadata
@DaggerGenerated
public final class AddProfileFragmentMembersInjector implements MembersInjector<AddProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<AddProfileContract.Presenter> presenterProvider;

  public AddProfileFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userManagerProvider,
      Provider<AddProfileContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static counterpart of the constructor; nothing is resolved until injectMembers.
   */
  public static MembersInjector<AddProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userManagerProvider,
      Provider<AddProfileContract.Presenter> presenterProvider) {
    return new AddProfileFragmentMembersInjector(androidInjectorProvider, localDbHelperProvider, userManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddProfileFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The presenter is set last, after every base-class field.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that AddProfileFragmentFactory can reuse it. It writes the package-private presenter
   * field directly, which requires this class to be in the fragment's package.
   */
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.add.ui.AddProfileFragment.presenter")
  public static void injectPresenter(AddProfileFragment instance,
      AddProfileContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
