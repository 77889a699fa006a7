/*
 * Fills the injected fields of a ProfilesDifferentFragment that already exists, whereas
 * ProfilesDifferentFragment_Factory also constructs it. injectMembers sets, in order, the Android
 * injector, the database helper and the user session through the base classes' injectors, then
 * this class's presenter. Each call reads every provider again. The injector assigns the presenter
 * field directly, so that field must stay non-private and in this package.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.different;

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
public final class ProfilesDifferentFragment_MembersInjector implements MembersInjector<ProfilesDifferentFragment> {
  /**
   * Providers are stored unevaluated; nothing is fetched until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelpersProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<ProfilesDifferentContract.Presenter> presenterProvider;

  public ProfilesDifferentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelpersProvider, Provider<UserSession> userProvider,
      Provider<ProfilesDifferentContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelpersProvider = localDbHelpersProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProfilesDifferentFragment instance) {
    // Base-class fields are set before this class's own presenter field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelpersProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same four providers in the same order.
   */
  public static MembersInjector<ProfilesDifferentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelpersProvider, Provider<UserSession> userProvider,
      Provider<ProfilesDifferentContract.Presenter> presenterProvider) {
    return new ProfilesDifferentFragment_MembersInjector(androidInjectorProvider, localDbHelpersProvider, userProvider, presenterProvider);
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.mismatched.different.ProfilesDifferentFragment.presenter")
  public static void injectPresenter(ProfilesDifferentFragment instance,
      ProfilesDifferentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
