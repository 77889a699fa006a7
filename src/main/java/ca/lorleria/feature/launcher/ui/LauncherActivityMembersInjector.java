/*
 * Fills the dependencies of a LauncherActivity after it is created. injectMembers takes one value
 * from each of six providers and hands them over in a fixed order. The Android injector and user
 * manager go first, through BaseActivity's injector, and the rest go through this class's static
 * methods. flavorUtil is written straight into a field, while the other three values go through
 * setters on the activity. A UserSession is passed twice, each time from its own provider: once to
 * BaseActivity_MembersInjector.injectUserManager and once to setUserManager.
 */
package ca.lorleria.feature.launcher.ui;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.network.api.AuthRepository;
import ca.lorleria.network.TokenAuthenticator;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LauncherActivityMembersInjector implements MembersInjector<LauncherActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  /**
   * Supplies the second UserSession, which injectUserSession hands to setUserManager. It is kept
   * apart from userSessionProvider, which feeds the base-class injector.
   */
  private final Provider<UserSession> authSessionProvider;

  private final Provider<AuthRepository> apiSessionProvider;

  /**
   * Holds a TokenAuthenticator.AccessTokenProvider, which injectDeepLinkHandler passes to
   * setRefreshTokenProvider.
   */
  private final Provider<TokenAuthenticator.AccessTokenProvider> deepLinkHandlerProvider;

  public LauncherActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<FlavorUtil> flavorUtilProvider,
      Provider<UserSession> authSessionProvider,
      Provider<AuthRepository> apiSessionProvider,
      Provider<TokenAuthenticator.AccessTokenProvider> deepLinkHandlerProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.flavorUtilProvider = flavorUtilProvider;
    this.authSessionProvider = authSessionProvider;
    this.apiSessionProvider = apiSessionProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // Base-class members are injected first, so the setters called further down run after
    // BaseActivity's injected fields are already set.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
    injectUserSession(instance, authSessionProvider.get());
    injectApiSession(instance, apiSessionProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
  }

  public static MembersInjector<LauncherActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<FlavorUtil> flavorUtilProvider,
      Provider<UserSession> authSessionProvider,
      Provider<AuthRepository> apiSessionProvider,
      Provider<TokenAuthenticator.AccessTokenProvider> deepLinkHandlerProvider) {
    return new LauncherActivityMembersInjector(
        dispatchingInjectorProvider,
        userSessionProvider,
        flavorUtilProvider,
        authSessionProvider,
        apiSessionProvider,
        deepLinkHandlerProvider);
  }

  /**
   * The annotation names the target field LauncherActivity.flavorUtil. Because this method assigns
   * it directly, that field must stay non-private and visible from this package.
   */
  @InjectedFieldSignature("ca.lorleria.feature.launcher.ui.LauncherActivity.flavorUtil")
  public static void injectFlavorUtil(LauncherActivity instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }

  /**
   * Unlike injectFlavorUtil, this goes through a setter, so any logic inside setUserManager runs
   * during injection.
   */
  public static void injectUserSession(LauncherActivity instance, UserSession session) {
    instance.setUserManager(session);
  }

  /**
   * The AuthRepository from apiSessionProvider reaches the activity through setAuthService, not
   * through a field.
   */
  public static void injectApiSession(LauncherActivity instance, AuthRepository service) {
    instance.setAuthService(service);
  }

  public static void injectDeepLinkHandler(
      LauncherActivity instance, TokenAuthenticator.AccessTokenProvider handler) {
    instance.setRefreshTokenProvider(handler);
  }
}
