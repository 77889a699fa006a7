/*
 * Produces a BiometricLoginManager by calling its constructor directly with a user session and
 * auth repository from two providers, without going through LoginModule. get resolves both
 * providers anew on each call, so each call yields a new manager.
 */
package ca.lorleria.feature.login.ui;

import ca.lorleria.network.api.AuthRepository;
import ca.lorleria.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRepositoryFactory implements Factory<BiometricLoginManager> {
  private final Provider<UserSession> userProvider;

  private final Provider<AuthRepository> apiProvider;

  public LoginRepositoryFactory(Provider<UserSession> userProvider,
      Provider<AuthRepository> apiProvider) {
    this.userProvider = userProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BiometricLoginManager get() {
    return newLoginRepository(userProvider.get(), apiProvider.get());
  }

  public static LoginRepositoryFactory create(Provider<UserSession> userProvider,
      Provider<AuthRepository> apiProvider) {
    return new LoginRepositoryFactory(userProvider, apiProvider);
  }

  public static BiometricLoginManager newLoginRepository(UserSession user, AuthRepository api) {
    // Unlike the module path, no null check is needed here, since a constructor call cannot yield
    // null.
    return new BiometricLoginManager(user, api);
  }
}
