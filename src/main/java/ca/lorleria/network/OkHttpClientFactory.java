/*
 * Assembles the OkHttpClient by passing five collaborators into NetworkModule.provideOkHttpClient:
 * an AuthInterceptor, the AppCache held in languageInterceptorProvider, an ErrorInterceptor, a
 * UserAgentInterceptor and a TokenAuthenticator. get() calls each provider once, in that order,
 * and forwards the values. The static provideOkHttpClient does the same for callers that already
 * hold the objects. The result is null-checked before it is returned, and the module fixed at
 * construction serves every call.
 */
package ca.lorleria.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  /**
   * Supplies an AppCache, which reaches the module method as its second argument, named
   * languageInterceptor.
   */
  private final Provider<AppCache> languageInterceptorProvider;

  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<TokenAuthenticator> authenticatorProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<AuthInterceptor> authInterceptorProvider,
      Provider<AppCache> languageInterceptorProvider, Provider<ErrorInterceptor> errorInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
    this.languageInterceptorProvider = languageInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Argument order must match the module method's parameters; Java evaluates these get() calls
    // left to right, so this order also fixes the order in which the dependencies are created.
    return provideOkHttpClient(module, authInterceptorProvider.get(), languageInterceptorProvider.get(), errorInterceptorProvider.get(), userAgentInterceptorProvider.get(), authenticatorProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<AuthInterceptor> authInterceptorProvider, Provider<AppCache> languageInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider) {
    return new OkHttpClientFactory(module, authInterceptorProvider, languageInterceptorProvider, errorInterceptorProvider, userAgentInterceptorProvider, authenticatorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      AuthInterceptor authInterceptor, AppCache languageInterceptor, ErrorInterceptor errorInterceptor,
      UserAgentInterceptor userAgentInterceptor, TokenAuthenticator authenticator) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(authInterceptor, languageInterceptor, errorInterceptor, userAgentInterceptor, authenticator));
  }
}
