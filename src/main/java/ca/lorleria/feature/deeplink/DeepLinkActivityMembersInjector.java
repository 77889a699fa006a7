/*
 * Sets the one injected field of a DeepLinkActivity, its user session, from a provider. Unlike the
 * other activity injectors here, it does not go through BaseActivity's setters, so only
 * userManager is filled and no android injector is set.
 */
package ca.lorleria.feature.deeplink;

import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DeepLinkActivityMembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<UserSession> userManagerProvider;

  public DeepLinkActivityMembersInjector(Provider<UserSession> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(
      Provider<UserSession> userManagerProvider) {
    return new DeepLinkActivityMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // The provider is read on each call, so injecting two activities may give them the same or
    // different sessions depending on that binding's scope.
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Writes DeepLinkActivity.userManager directly, which requires that field to be reachable from
   * this package; any caller can use this to replace the session on one instance.
   */
  @InjectedFieldSignature("ca.lorleria.feature.deeplink.DeepLinkActivity.userManager")
  public static void injectUserManager(DeepLinkActivity instance, UserSession userManager) {
    instance.userManager = userManager;
  }
}
