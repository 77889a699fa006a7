/*
 * Builds BenefitProviderRemoteDataSource instances for the dependency graph, taking a
 * BenefitProviderApi from the injected provider each time one is requested.
 */
package ca.lorleria.datasources.remote;

import ca.lorleria.network.api.BenefitProviderApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteCacheFactory implements Factory<BenefitProviderRemoteDataSource> {
  private final Provider<BenefitProviderApi> benefitProviderApiProvider;

  public RemoteCacheFactory(Provider<BenefitProviderApi> provider) {
    this.benefitProviderApiProvider = provider;
  }

  public static RemoteCacheFactory create(Provider<BenefitProviderApi> provider) {
    return new RemoteCacheFactory(provider);
  }

  /**
   * This static entry point needs no provider, so a caller that already holds an API object can
   * pass it in directly. The constructor call is all the work done here.
   */
  public static BenefitProviderRemoteDataSource newInstance(BenefitProviderApi benefitProviderApi) {
    return new BenefitProviderRemoteDataSource(benefitProviderApi);
  }

  @Override // javax.inject.Provider
  public BenefitProviderRemoteDataSource get() {
    // A fresh data source is returned on each call.
    return newInstance(this.benefitProviderApiProvider.get());
  }
}
