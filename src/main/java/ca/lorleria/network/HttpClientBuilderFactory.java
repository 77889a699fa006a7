/*
 * Creates TokenAuthenticator.AccessTokenProvider objects without dependencies. Although the scope
 * metadata is Singleton, get() itself constructs a new provider every time it is called; only
 * create() returns one shared factory, held in InstanceHolder.
 */
package ca.lorleria.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HttpClientBuilderFactory implements Factory<TokenAuthenticator.AccessTokenProvider> {
  @Override
  public TokenAuthenticator.AccessTokenProvider get() {
    return newInstance();
  }

  public static HttpClientBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenAuthenticator.AccessTokenProvider newInstance() {
    return new TokenAuthenticator.AccessTokenProvider();
  }

  /**
   * Lazy holder: INSTANCE is created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final HttpClientBuilderFactory INSTANCE = new HttpClientBuilderFactory();
  }
}
