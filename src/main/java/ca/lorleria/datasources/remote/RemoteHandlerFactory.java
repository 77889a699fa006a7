/*
 * Turns an RxApiService from the injected provider into a new PaymentCardRemoteSource each time
 * the graph asks for one.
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
public final class RemoteHandlerFactory implements Factory<PaymentCardRemoteSource> {
  /**
   * Read only in get(), so a provider that returns a new service per call gives each card source
   * its own service.
   */
  private final Provider<RxApiService> rxApiServiceProvider;

  public RemoteHandlerFactory(Provider<RxApiService> provider) {
    this.rxApiServiceProvider = provider;
  }

  public static RemoteHandlerFactory create(Provider<RxApiService> provider) {
    return new RemoteHandlerFactory(provider);
  }

  /**
   * Bypasses the provider entirely, which lets tests supply a hand-built RxApiService.
   */
  public static PaymentCardRemoteSource newInstance(RxApiService rxApiService) {
    return new PaymentCardRemoteSource(rxApiService);
  }

  @Override // javax.inject.Provider
  public PaymentCardRemoteSource get() {
    return newInstance(this.rxApiServiceProvider.get());
  }
}
