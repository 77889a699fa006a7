/*
 * Builds a TokenAuthenticator around a TokenAuthenticator.AccessTokenProvider. get() resolves that
 * provider through refreshTokenProviderProvider at call time, and newInstance passes it to the
 * constructor. Each get() therefore yields a new authenticator holding whichever object the
 * Provider returned.
 */
package ca.lorleria.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HttpClientFactory implements Factory<TokenAuthenticator> {
  /**
   * Not read in the constructor, only in get(), so the dependency is resolved at the moment an
   * authenticator is requested.
   */
  private final Provider<TokenAuthenticator.AccessTokenProvider> refreshTokenProviderProvider;

  public HttpClientFactory(Provider<TokenAuthenticator.AccessTokenProvider> refreshTokenProviderProvider) {
    this.refreshTokenProviderProvider = refreshTokenProviderProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return newInstance(refreshTokenProviderProvider.get());
  }

  public static HttpClientFactory create(
      Provider<TokenAuthenticator.AccessTokenProvider> refreshTokenProviderProvider) {
    return new HttpClientFactory(refreshTokenProviderProvider);
  }

  public static TokenAuthenticator newInstance(
      TokenAuthenticator.AccessTokenProvider refreshTokenProvider) {
    return new TokenAuthenticator(refreshTokenProvider);
  }
}
