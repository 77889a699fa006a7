/*
 * Hands out RxRemoteDataSource objects by fetching an RxApiService from the provider and wrapping
 * it in a new data source on every request.
 */
package ca.lorleria.datasources.remote;

import ca.lorleria.network.api.RxApiService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteEndpointFactory implements Factory<RxRemoteDataSource> {
  /**
   * Four factories in this package take an RxApiService. Whether they all see the same service
   * object depends on how that binding is scoped.
   */
  private final Provider<RxApiService> rxApiServiceProvider;

  public RemoteEndpointFactory(Provider<RxApiService> provider) {
    this.rxApiServiceProvider = provider;
  }

  public static RemoteEndpointFactory create(Provider<RxApiService> provider) {
    return new RemoteEndpointFactory(provider);
  }

  public static RxRemoteDataSource newInstance(RxApiService rxApiService) {
    return new RxRemoteDataSource(rxApiService);
  }

  @Override // javax.inject.Provider
  public RxRemoteDataSource get() {
    // The provider is called first, then newInstance, once per request.
    return newInstance(this.rxApiServiceProvider.get());
  }
}
