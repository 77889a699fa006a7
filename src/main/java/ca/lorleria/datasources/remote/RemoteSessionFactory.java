/*
 * Wraps an RxApiService from the injected provider in a new RemoteStoreDataSource whenever the
 * graph requests one.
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
public final class RemoteSessionFactory implements Factory<RemoteStoreDataSource> {
  /**
   * This uses the same service type as the endpoint, handler and transport factories, and each of
   * them asks its own provider.
   */
  private final Provider<RxApiService> rxApiServiceProvider;

  public RemoteSessionFactory(Provider<RxApiService> provider) {
    this.rxApiServiceProvider = provider;
  }

  public static RemoteSessionFactory create(Provider<RxApiService> provider) {
    return new RemoteSessionFactory(provider);
  }

  /**
   * Direct construction with no provider lookup, useful when the service is already available.
   */
  public static RemoteStoreDataSource newInstance(RxApiService rxApiService) {
    return new RemoteStoreDataSource(rxApiService);
  }

  @Override // javax.inject.Provider
  public RemoteStoreDataSource get() {
    // Provider first, then construction, repeated on every call.
    return newInstance(this.rxApiServiceProvider.get());
  }
}
