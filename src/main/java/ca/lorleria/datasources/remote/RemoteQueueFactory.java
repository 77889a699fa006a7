/*
 * Builds a CartRemoteDataSource around a CartApi taken from the held provider, producing one new
 * object per get() call.
 */
package ca.lorleria.datasources.remote;

import ca.lorleria.network.api.CartApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteQueueFactory implements Factory<CartRemoteDataSource> {
  private final Provider<CartApi> cartApiProvider;

  public RemoteQueueFactory(Provider<CartApi> provider) {
    this.cartApiProvider = provider;
  }

  /**
   * Equivalent to calling the constructor. It exists so the graph can obtain factories through one
   * static method.
   */
  public static RemoteQueueFactory create(Provider<CartApi> provider) {
    return new RemoteQueueFactory(provider);
  }

  public static CartRemoteDataSource newInstance(CartApi cartApi) {
    return new CartRemoteDataSource(cartApi);
  }

  @Override // javax.inject.Provider
  public CartRemoteDataSource get() {
    // Two requests yield two independent cart sources, because nothing is cached.
    return newInstance(this.cartApiProvider.get());
  }
}
