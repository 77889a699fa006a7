package ca.lorleria.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() wraps whatever AccessTokenProvider the provider returns in a new
 * TokenAuthenticator.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HttpClientFactory implements Factory<TokenAuthenticator> {
  private final Provider<TokenAuthenticator.AccessTokenProvider> builderProvider;

  public HttpClientFactory(Provider<TokenAuthenticator.AccessTokenProvider> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return newInstance(builderProvider.get());
  }

  public static HttpClientFactory create(
      Provider<TokenAuthenticator.AccessTokenProvider> builderProvider) {
    return new HttpClientFactory(builderProvider);
  }

  /**
   * Static entry point for a caller that already holds an AccessTokenProvider.
   */
  public static TokenAuthenticator newInstance(
      TokenAuthenticator.AccessTokenProvider builder) {
    return new TokenAuthenticator(builder);
  }
}
