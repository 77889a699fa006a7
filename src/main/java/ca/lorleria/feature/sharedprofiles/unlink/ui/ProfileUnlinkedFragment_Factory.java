/*
 * Creates a ProfileUnlinkedFragment through its no-argument constructor and then sets its injected
 * fields, so the fragment can be requested as an ordinary dependency, such as the Lazy in
 * ProfileUnlinkedActivity. get() fills fields from the top of the hierarchy down: the Android
 * injector from DaggerFragment, then the database helper and user session from BaseFragment, then
 * the fragment's own presenter. Each get() returns a new fragment and queries every provider
 * again.
 */
package ca.lorleria.feature.sharedprofiles.unlink.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileUnlinkedFragment_Factory implements Factory<ProfileUnlinkedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<ProfileUnlinkedContract.ProfileUnlinkedPresenter> presenterProvider;

  public ProfileUnlinkedFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<ProfileUnlinkedContract.ProfileUnlinkedPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileUnlinkedFragment get() {
    ProfileUnlinkedFragment instance = newInstance();
    // Fields are set here through the static injectors rather than via
    // ProfileUnlinkedFragment_MembersInjector.injectMembers, using the same order and the same
    // kinds of providers.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The presenter is bound with ActivityScope in ProfileUnlinkedModule, so fragments built
    // within one activity component receive the same presenter instance.
    ProfileUnlinkedFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static ProfileUnlinkedFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<ProfileUnlinkedContract.ProfileUnlinkedPresenter> presenterProvider) {
    return new ProfileUnlinkedFragment_Factory(androidInjectorProvider, localDbHelperProvider, userManagerProvider, presenterProvider);
  }

  /**
   * Builds the fragment without injecting anything; callers that use this directly must set its
   * fields themselves.
   */
  public static ProfileUnlinkedFragment newInstance() {
    return new ProfileUnlinkedFragment();
  }
}
