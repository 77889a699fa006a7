/*
 * Produces a BiometricLoginManager by delegating to a LoginModule instance: get resolves the user
 * session and auth repository from their providers, then passes them to the module's provider
 * method. The static provideLoginRepository lets callers take that same path with values already
 * in hand, and it rejects a null result.
 */
package ca.lorleria.feature.login.ui;

import ca.lorleria.network.api.AuthRepository;
import ca.lorleria.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class LoginModuleProvideRepositoryFactory implements Factory<BiometricLoginManager> {
  private final LoginModule module;

  private final Provider<UserSession> userProvider;

  private final Provider<AuthRepository> apiProvider;

  public LoginModuleProvideRepositoryFactory(LoginModule module, Provider<UserSession> userProvider,
      Provider<AuthRepository> apiProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BiometricLoginManager get() {
    return provideLoginRepository(module, userProvider.get(), apiProvider.get());
  }

  public static LoginModuleProvideRepositoryFactory create(LoginModule module,
      Provider<UserSession> userProvider, Provider<AuthRepository> apiProvider) {
    return new LoginModuleProvideRepositoryFactory(module, userProvider, apiProvider);
  }

  public static BiometricLoginManager provideLoginRepository(LoginModule instance, UserSession user,
      AuthRepository api) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches the object being built.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(user, api));
  }
}
