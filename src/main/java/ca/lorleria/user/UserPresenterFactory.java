/*
 * Builds UserSession objects from seven providers: a dependent repository, the auth repository, an
 * access token provider, a user subcomponent builder, a repository syncer, a local database helper
 * and an error interceptor. get() pulls one value from every provider at call time and passes them
 * through newInstance, in constructor order, to the UserSession constructor. create only wraps the
 * providers in a new factory. The factory stores nothing beyond its providers, so each get()
 * yields a new UserSession.
 */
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

  // Named after the provided type, TokenAuthenticator.AccessTokenProvider, which is why Provider
  // appears twice in the name.
  private final Provider<TokenAuthenticator.AccessTokenProvider> accessTokenProviderProvider;

  // The session receives the subcomponent builder itself, not a component built from it.
  private final Provider<UserSubcomponent.UserSubcomponentBuilder> subcomponentBuilderProvider;

  private final Provider<RepositorySyncer> syncerProvider;

  private final Provider<LocalDbHelper> localDbProvider;

  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  public UserPresenterFactory(Provider<DependentRepository> repositoryProvider,
      Provider<AuthRepository> apiProvider, Provider<TokenAuthenticator.AccessTokenProvider> accessTokenProviderProvider,
      Provider<UserSubcomponent.UserSubcomponentBuilder> subcomponentBuilderProvider,
      Provider<RepositorySyncer> syncerProvider, Provider<LocalDbHelper> localDbProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
    this.accessTokenProviderProvider = accessTokenProviderProvider;
    this.subcomponentBuilderProvider = subcomponentBuilderProvider;
    this.syncerProvider = syncerProvider;
    this.localDbProvider = localDbProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  // All seven providers are queried on every call, in field order, so any work a provider does
  // happens each time a session is built.
  @Override
  public UserSession get() {
    // The argument order must match newInstance.
    return newInstance(repositoryProvider.get(), apiProvider.get(), accessTokenProviderProvider.get(), subcomponentBuilderProvider.get(), syncerProvider.get(), localDbProvider.get(), errorInterceptorProvider.get());
  }

  // Static equivalent of the constructor; it keeps no reference to the factory it returns.
  public static UserPresenterFactory create(Provider<DependentRepository> repositoryProvider,
      Provider<AuthRepository> apiProvider, Provider<TokenAuthenticator.AccessTokenProvider> accessTokenProviderProvider,
      Provider<UserSubcomponent.UserSubcomponentBuilder> subcomponentBuilderProvider,
      Provider<RepositorySyncer> syncerProvider, Provider<LocalDbHelper> localDbProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    return new UserPresenterFactory(repositoryProvider, apiProvider, accessTokenProviderProvider, subcomponentBuilderProvider, syncerProvider, localDbProvider, errorInterceptorProvider);
  }

  // Lets callers that already hold the seven dependencies build a UserSession without providers;
  // the values reach the constructor unchanged and in the same order, with the syncer arriving as
  // sessionSyncer.
  public static UserSession newInstance(DependentRepository repository, AuthRepository api,
      TokenAuthenticator.AccessTokenProvider accessTokenProvider,
      UserSubcomponent.UserSubcomponentBuilder subcomponentBuilder, RepositorySyncer sessionSyncer,
      LocalDbHelper localDbHelper, ErrorInterceptor errorInterceptor) {
    return new UserSession(repository, api, accessTokenProvider, subcomponentBuilder, sessionSyncer, localDbHelper, errorInterceptor);
  }
}
