/*
 * Builds a fully injected AppointmentsRedirectFragment in one call. get constructs the fragment
 * with no arguments, then fills four fields from the stored providers. The android injector is set
 * through the support-library fragment injector, the database helper and user session through the
 * base fragment's helpers, and the presenter through the static setter of
 * AppointmentsRedirectFragmentMembersInjector. Reusing that setter keeps both classes writing the
 * presenter field the same way.
 */
package ca.lorleria.feature.appointments;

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
public final class AppointmentsRedirectFragmentFactory implements Factory<AppointmentsRedirectFragment> {
  /**
   * Each provider is asked once per get, so every new fragment receives whatever instance that
   * provider returns at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<AppointmentsContract.Presenter> presenterProvider;

  public AppointmentsRedirectFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<AppointmentsContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AppointmentsRedirectFragment get() {
    AppointmentsRedirectFragment instance = newFragment();
    // This is the same four writes, in the same order, as
    // AppointmentsRedirectFragmentMembersInjector.injectMembers; change both together.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    AppointmentsRedirectFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static AppointmentsRedirectFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<AppointmentsContract.Presenter> presenterProvider) {
    return new AppointmentsRedirectFragmentFactory(androidInjectorProvider, localDbHelperProvider, userManagerProvider, presenterProvider);
  }

  /**
   * A bare constructor call with no injection; callers that need populated fields must go through
   * get.
   */
  public static AppointmentsRedirectFragment newFragment() {
    return new AppointmentsRedirectFragment();
  }
}
