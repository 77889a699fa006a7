/*
 * Sets the injected fields of an existing ProfileUnlinkedFragment. These are the DaggerFragment
 * Android injector, the BaseFragment database helper and user session, and the fragment's
 * presenter. injectMembers resolves each provider at call time and applies them from the base
 * classes down. The static injectPresenter is also called by ProfileUnlinkedFragment_Factory, so
 * both creation paths assign the presenter through the same cast.
 */
package ca.lorleria.feature.sharedprofiles.unlink.ui;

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
public final class ProfileUnlinkedFragment_MembersInjector implements MembersInjector<ProfileUnlinkedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<ProfileUnlinkedContract.ProfileUnlinkedPresenter> presenterProvider;

  public ProfileUnlinkedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<ProfileUnlinkedContract.ProfileUnlinkedPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileUnlinkedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<ProfileUnlinkedContract.ProfileUnlinkedPresenter> presenterProvider) {
    return new ProfileUnlinkedFragment_MembersInjector(androidInjectorProvider, localDbHelperProvider, userManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileUnlinkedFragment instance) {
    // The Android injector comes first, then BaseFragment's fields, then the subclass field,
    // following the class hierarchy from the top down.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The parameter is Object and is cast on assignment, so a value that is not a
   * ProfileUnlinkedPresenter fails here with ClassCastException.
   */
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.unlink.ui.ProfileUnlinkedFragment.presenter")
  public static void injectPresenter(ProfileUnlinkedFragment instance,
      Object presenter) {
    // Writes the package-private field directly, so the fragment's presenter field must stay
    // non-private and keep this name.
    instance.presenter = (ProfileUnlinkedContract.ProfileUnlinkedPresenter) presenter;
  }
}
