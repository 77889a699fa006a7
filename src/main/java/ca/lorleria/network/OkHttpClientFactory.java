package ca.lorleria.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Singleton-scoped binding for OkHttpClient. This class does not cache: each get() calls the
 * module again with whatever the five providers return.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<AuthInterceptor> interceptorProvider;

  private final Provider<AppCache> cacheProvider;

  private final Provider<ErrorInterceptor> configProvider;

  private final Provider<UserAgentInterceptor> connectionPoolProvider;

  private final Provider<TokenAuthenticator> clientProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<AuthInterceptor> interceptorProvider,
      Provider<AppCache> cacheProvider, Provider<ErrorInterceptor> configProvider,
      Provider<UserAgentInterceptor> connectionPoolProvider,
      Provider<TokenAuthenticator> clientProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.cacheProvider = cacheProvider;
    this.configProvider = configProvider;
    this.connectionPoolProvider = connectionPoolProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpClient get() {
    // All five providers are resolved before the module runs. If any of them throws, no client is
    // built.
    return provideOkHttpClient(module, interceptorProvider.get(), cacheProvider.get(), configProvider.get(), connectionPoolProvider.get(), clientProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<AuthInterceptor> interceptorProvider, Provider<AppCache> cacheProvider,
      Provider<ErrorInterceptor> configProvider,
      Provider<UserAgentInterceptor> connectionPoolProvider,
      Provider<TokenAuthenticator> clientProvider) {
    return new OkHttpClientFactory(module, interceptorProvider, cacheProvider, configProvider, connectionPoolProvider, clientProvider);
  }

  /**
   * Argument order must match NetworkModule.provideOkHttpClient: AuthInterceptor, AppCache,
   * ErrorInterceptor, UserAgentInterceptor, TokenAuthenticator. A null return throws
   * NullPointerException.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      AuthInterceptor interceptor, AppCache cache, ErrorInterceptor config,
      UserAgentInterceptor connectionPool, TokenAuthenticator client) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(interceptor, cache, config, connectionPool, client));
  }
}
