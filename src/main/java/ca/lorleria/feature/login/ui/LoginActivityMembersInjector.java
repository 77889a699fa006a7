/*
 * Fills the injected fields of a LoginActivity from four providers kept since construction.
 * injectMembers first sets the two fields declared on the base activity through
 * BaseActivity_MembersInjector, then sets the presenter and token refresher through the static
 * methods below. Each call asks every provider for a value exactly once, so whether the activity
 * gets a fresh or a shared object depends on how that provider was bound.
 */
package ca.lorleria.feature.login.ui;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  // Providers are stored rather than values, so nothing is resolved until injectMembers runs.
  private final Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<AccessTokenRefresher> refreshWorkerProvider;

  public LoginActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider,
      Provider<UserSession> userProvider, Provider<LoginPresenter> presenterProvider,
      Provider<AccessTokenRefresher> refreshWorkerProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
    this.refreshWorkerProvider = refreshWorkerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider,
      Provider<UserSession> userProvider, Provider<LoginPresenter> presenterProvider,
      Provider<AccessTokenRefresher> refreshWorkerProvider) {
    return new LoginActivityMembersInjector(activityInjectorProvider, userProvider, presenterProvider, refreshWorkerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Base-class fields go first, so by the time the presenter field is set the activity already
    // holds its injector and user session.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, activityInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRefreshWorker(instance, refreshWorkerProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.login.ui.LoginActivity.presenter")
  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    // Assigns the field directly, so the field must stay visible to this package; the annotation
    // above names the exact field this writes.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.login.ui.LoginActivity.refreshWorker")
  public static void injectRefreshWorker(LoginActivity instance, AccessTokenRefresher refreshWorker) {
    instance.refreshWorker = refreshWorker;
  }
}
