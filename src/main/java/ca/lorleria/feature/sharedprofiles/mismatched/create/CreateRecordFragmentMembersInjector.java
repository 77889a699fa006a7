/*
 * Injects the fields of an existing CreateRecordFragment from four providers: the dispatching
 * injector, the local database helper, the user session and the presenter. The constructor and
 * create only store the providers, and each injectMembers call asks every provider again.
 * CreateRecordFragmentFactory reuses the static injectPresenter, so both paths write the presenter
 * field the same way.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.create;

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
public final class CreateRecordFragmentMembersInjector implements MembersInjector<CreateRecordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelpersProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<CreateRecordContract.Presenter> presenterProvider;

  public CreateRecordFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelpersProvider,
      Provider<UserSession> userProvider,
      Provider<CreateRecordContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelpersProvider = localDbHelpersProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateRecordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelpersProvider, Provider<UserSession> userProvider,
      Provider<CreateRecordContract.Presenter> presenterProvider) {
    return new CreateRecordFragmentMembersInjector(androidInjectorProvider, localDbHelpersProvider, userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreateRecordFragment instance) {
    // Follows the class hierarchy: DaggerFragment's field, then BaseFragment's two fields, then
    // this fragment's presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelpersProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so it must stay non-private in the fragment.
   */
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.mismatched.create.CreateRecordFragment.presenter")
  public static void injectPresenter(CreateRecordFragment instance,
      CreateRecordContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
