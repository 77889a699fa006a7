/*
 * Fills the injected fields of a ChangeProfilesFragment that already exists, rather than
 * constructing one. injectMembers takes one value from each of the four providers per call and
 * sets them base class first, ending with the presenter. injectPresenter is static, so
 * ChangeProfilesFragmentFactory can call it without holding an instance of this class.
 */
package ca.lorleria.feature.profile;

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
public final class ChangeProfilesFragmentMembersInjector implements MembersInjector<ChangeProfilesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<ChangeProfilesContract.Presenter> presenterProvider;

  public ChangeProfilesFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userProvider,
      Provider<ChangeProfilesContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeProfilesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userProvider,
      Provider<ChangeProfilesContract.Presenter> presenterProvider) {
    return new ChangeProfilesFragmentMembersInjector(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChangeProfilesFragment instance) {
    // Same order as ChangeProfilesFragmentFactory.get: superclass fields first, then the
    // fragment's own presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the target field; the assignment writes the package-private presenter
   * field directly, which works because this class shares the fragment's package. Any presenter
   * already on the instance is overwritten.
   */
  @InjectedFieldSignature("ca.lorleria.feature.profile.ChangeProfilesFragment.presenter")
  public static void injectPresenter(ChangeProfilesFragment instance,
      ChangeProfilesContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
