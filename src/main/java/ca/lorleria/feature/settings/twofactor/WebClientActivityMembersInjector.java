/*
 * Fills WebClientActivity's injected fields from four providers. Two of them serve BaseActivity
 * fields and are set through that class's injector; the other two serve this activity's presenter
 * and refreshWorker. injectMembers calls get() on each provider for every injection, so whether
 * values are shared depends on how the providers are scoped.
 */
package ca.lorleria.feature.settings.twofactor;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.feature.login.ui.AccessTokenRefresher;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WebClientActivityMembersInjector implements MembersInjector<WebClientActivity> {
  /**
   * The first two providers feed fields declared in BaseActivity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjector;

  private final Provider<UserSession> userSession;

  private final Provider<TwoFactorSettingsPresenter> presenterProvider;

  private final Provider<AccessTokenRefresher> refreshWorkerProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs.
   */
  public WebClientActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjector,
      Provider<UserSession> userSession, Provider<TwoFactorSettingsPresenter> presenterProvider,
      Provider<AccessTokenRefresher> refreshWorkerProvider) {
    this.dispatchingInjector = dispatchingInjector;
    this.userSession = userSession;
    this.presenterProvider = presenterProvider;
    this.refreshWorkerProvider = refreshWorkerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<WebClientActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjector,
      Provider<UserSession> userSession, Provider<TwoFactorSettingsPresenter> presenterProvider,
      Provider<AccessTokenRefresher> refreshWorkerProvider) {
    return new WebClientActivityMembersInjector(dispatchingInjector, userSession, presenterProvider, refreshWorkerProvider);
  }

  /**
   * Base class fields are filled first, then this class's fields, each with a value fetched for
   * this one instance.
   */
  @Override
  public void injectMembers(WebClientActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingInjector.get());
    BaseActivity_MembersInjector.injectUserSession(instance, userSession.get());
    injectPresenter(instance, presenterProvider.get());
    injectRefreshWorker(instance, refreshWorkerProvider.get());
  }

  /**
   * Assigns the field directly, which is why presenter and refreshWorker are package-private
   * rather than private in the activity.
   */
  @InjectedFieldSignature("ca.lorleria.feature.settings.twofactor.WebClientActivity.presenter")
  public static void injectPresenter(WebClientActivity instance,
      TwoFactorSettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns refreshWorker directly, the same way as injectPresenter.
   */
  @InjectedFieldSignature("ca.lorleria.feature.settings.twofactor.WebClientActivity.refreshWorker")
  public static void injectRefreshWorker(WebClientActivity instance,
      AccessTokenRefresher refreshWorker) {
    instance.refreshWorker = refreshWorker;
  }
}
