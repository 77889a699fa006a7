/*
 * Supplies a PaymentCardDataSource under the Remote qualifier. Each get call takes an RxApiService
 * from the provider and hands it, with the module, to provideProfileRemoteSource, which calls
 * DataSourcesModule.paymentCardRemoteSource.
 */
package ca.lorleria.datasources;

import ca.lorleria.network.api.RxApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("ca.lorleria.di.qualifier.Remote")
@DaggerGenerated
@ScopeMetadata
public final class ProfileRemoteSourceFactory implements Factory<PaymentCardDataSource> {
  private final DataSourcesModule module;

  private final Provider<RxApiService> apiProvider;

  public ProfileRemoteSourceFactory(DataSourcesModule module,
      Provider<RxApiService> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentCardDataSource get() {
    // The API comes from the provider at call time, so creating the factory resolves nothing.
    return provideProfileRemoteSource(module, apiProvider.get());
  }

  public static ProfileRemoteSourceFactory create(DataSourcesModule module,
      Provider<RxApiService> apiProvider) {
    return new ProfileRemoteSourceFactory(module, apiProvider);
  }

  public static PaymentCardDataSource provideProfileRemoteSource(DataSourcesModule module,
      RxApiService api) {
    // A null from paymentCardRemoteSource throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.paymentCardRemoteSource(api));
  }
}
