/*
 * Produces an AccessTokenRefresher from the user session supplied by a single provider. The scope
 * metadata records javax.inject.Singleton, but get itself builds a new refresher on every call and
 * keeps no copy.
 */
package ca.lorleria.feature.login.ui;

import ca.lorleria.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshWorkerFactory implements Factory<AccessTokenRefresher> {
  private final Provider<UserSession> userProvider;

  public RefreshWorkerFactory(Provider<UserSession> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public AccessTokenRefresher get() {
    return newRefreshWorker(userProvider.get());
  }

  public static RefreshWorkerFactory create(Provider<UserSession> userProvider) {
    return new RefreshWorkerFactory(userProvider);
  }

  public static AccessTokenRefresher newRefreshWorker(UserSession user) {
    // The static form lets a caller build a refresher from a session it already holds, bypassing
    // the provider.
    return new AccessTokenRefresher(user);
  }
}
