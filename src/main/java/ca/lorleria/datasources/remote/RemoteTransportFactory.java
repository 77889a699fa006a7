/*
 * Produces RemotePatientDataSource objects by fetching an RxApiService from the injected provider
 * and passing it to the constructor on each request.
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
public final class RemoteTransportFactory implements Factory<RemotePatientDataSource> {
  /**
   * The binding is unscoped, so each request re-queries this provider instead of reusing an
   * earlier data source.
   */
  private final Provider<RxApiService> rxApiServiceProvider;

  public RemoteTransportFactory(Provider<RxApiService> provider) {
    this.rxApiServiceProvider = provider;
  }

  public static RemoteTransportFactory create(Provider<RxApiService> provider) {
    return new RemoteTransportFactory(provider);
  }

  /**
   * Lets a caller supply the service itself, skipping the provider altogether.
   */
  public static RemotePatientDataSource newInstance(RxApiService rxApiService) {
    return new RemotePatientDataSource(rxApiService);
  }

  @Override // javax.inject.Provider
  public RemotePatientDataSource get() {
    return newInstance(this.rxApiServiceProvider.get());
  }
}
