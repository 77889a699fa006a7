/*
 * Creates ProfilesDifferentFragment for the graph. get calls the no-argument constructor, then
 * sets the Android injector, the database helper and user session held by the base classes, and
 * finally the presenter. Every get call returns a new fragment and reads each provider again.
 * Whether fragments share one presenter depends on that binding's scope, which
 * ProfilesDifferentModule sets to ActivityScope.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.different;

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
public final class ProfilesDifferentFragment_Factory implements Factory<ProfilesDifferentFragment> {
  /**
   * Each provider is read once per get call, not when the factory is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelpersProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<ProfilesDifferentContract.Presenter> presenterProvider;

  public ProfilesDifferentFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelpersProvider, Provider<UserSession> userProvider,
      Provider<ProfilesDifferentContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelpersProvider = localDbHelpersProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfilesDifferentFragment get() {
    // The constructor takes no arguments, so all dependencies arrive through field injection. The
    // order matches ProfilesDifferentFragment_MembersInjector.injectMembers: base-class fields
    // first, presenter last.
    ProfilesDifferentFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelpersProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    ProfilesDifferentFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor, taking the same four providers in the same order.
   */
  public static ProfilesDifferentFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelpersProvider, Provider<UserSession> userProvider,
      Provider<ProfilesDifferentContract.Presenter> presenterProvider) {
    return new ProfilesDifferentFragment_Factory(androidInjectorProvider, localDbHelpersProvider, userProvider, presenterProvider);
  }

  /**
   * Runs only the constructor; a fragment made this way has a null presenter until it is injected.
   */
  public static ProfilesDifferentFragment newInstance() {
    return new ProfilesDifferentFragment();
  }
}
