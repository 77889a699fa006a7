package ca.lorleria.user;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.datasources.repository.DependentRepository;
import ca.lorleria.datasources.repository.RepositorySyncer;
import ca.lorleria.di.UserSubcomponent;
import ca.lorleria.network.ErrorInterceptor;
import ca.lorleria.network.TokenAuthenticator;
import ca.lorleria.network.api.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for UserSession with seven dependencies. The singleton scope is only metadata:
 * get() never caches, so each call builds a new UserSession and resolves every provider again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserPresenterFactory implements Factory<UserSession> {
  private final Provider<DependentRepository> repositoryProvider;

  private final Provider<AuthRepository> apiProvider;

  private final Provider<TokenAuthenticator.AccessTokenProvider> clientProvider;

  private final Provider<UserSubcomponent.UserSubcomponentBuilder> settingsProvider;

  private final Provider<RepositorySyncer> sessionProvider;

  private final Provider<LocalDbHelper> localDbProvider;

  private final Provider<ErrorInterceptor> networkStatusProvider;

  public UserPresenterFactory(Provider<DependentRepository> repositoryProvider,
      Provider<AuthRepository> apiProvider, Provider<TokenAuthenticator.AccessTokenProvider> clientProvider,
      Provider<UserSubcomponent.UserSubcomponentBuilder> settingsProvider,
      Provider<RepositorySyncer> sessionProvider, Provider<LocalDbHelper> localDbProvider,
      Provider<ErrorInterceptor> networkStatusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.localDbProvider = localDbProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public UserSession get() {
    // The argument order must match newInstance. clientProvider supplies the access token
    // provider, settingsProvider supplies the subcomponent builder, sessionProvider supplies the
    // syncer and networkStatusProvider supplies the error interceptor.
    return newInstance(repositoryProvider.get(), apiProvider.get(), clientProvider.get(), settingsProvider.get(), sessionProvider.get(), localDbProvider.get(), networkStatusProvider.get());
  }

  public static UserPresenterFactory create(Provider<DependentRepository> repositoryProvider,
      Provider<AuthRepository> apiProvider, Provider<TokenAuthenticator.AccessTokenProvider> clientProvider,
      Provider<UserSubcomponent.UserSubcomponentBuilder> settingsProvider,
      Provider<RepositorySyncer> sessionProvider, Provider<LocalDbHelper> localDbProvider,
      Provider<ErrorInterceptor> networkStatusProvider) {
    return new UserPresenterFactory(repositoryProvider, apiProvider, clientProvider, settingsProvider, sessionProvider, localDbProvider, networkStatusProvider);
  }

  // Builds a UserSession directly from dependencies the caller already has, bypassing the
  // providers.
  public static UserSession newInstance(DependentRepository repository, AuthRepository api,
      TokenAuthenticator.AccessTokenProvider accessTokenProvider,
      UserSubcomponent.UserSubcomponentBuilder settingsBuilder, RepositorySyncer sessionSyncer,
      LocalDbHelper localDbHelper, ErrorInterceptor errorInterceptor) {
    return new UserSession(repository, api, accessTokenProvider, settingsBuilder, sessionSyncer, localDbHelper, errorInterceptor);
  }
}
