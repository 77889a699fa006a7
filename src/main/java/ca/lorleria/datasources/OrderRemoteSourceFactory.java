/*
 * Supplies a SuggestedRxTransferDataSource under the Remote qualifier. Each get call pulls a
 * BenefitProviderApi from the provider and passes it, with the module, to
 * provideOrderRemoteSource, which delegates to DataSourcesModule.suggestedRxTransferRemoteSource.
 */
package ca.lorleria.datasources;

import ca.lorleria.network.api.BenefitProviderApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("ca.lorleria.di.qualifier.Remote")
@DaggerGenerated
@ScopeMetadata
public final class OrderRemoteSourceFactory implements Factory<SuggestedRxTransferDataSource> {
  private final DataSourcesModule module;

  private final Provider<BenefitProviderApi> apiProvider;

  public OrderRemoteSourceFactory(DataSourcesModule module,
      Provider<BenefitProviderApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SuggestedRxTransferDataSource get() {
    return provideOrderRemoteSource(module, apiProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor; each call returns a separate factory over
   * the same module and provider.
   */
  public static OrderRemoteSourceFactory create(DataSourcesModule module,
      Provider<BenefitProviderApi> apiProvider) {
    return new OrderRemoteSourceFactory(module, apiProvider);
  }

  public static SuggestedRxTransferDataSource provideOrderRemoteSource(DataSourcesModule module,
      BenefitProviderApi api) {
    // Fails with NullPointerException if suggestedRxTransferRemoteSource returns null, so callers
    // never receive a null source.
    return Preconditions.checkNotNullFromProvides(module.suggestedRxTransferRemoteSource(api));
  }
}
