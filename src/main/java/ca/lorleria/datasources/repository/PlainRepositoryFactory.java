/*
 * Supplies a BenefitProviderRepository built from a BenefitProviderRemoteDataSource and a
 * SuggestedRxTransferCache. The binding has no scope, so every request yields a new repository.
 * get() calls the remote provider and then the cache provider, and newInstance invokes the
 * constructor.
 */
package ca.lorleria.datasources.repository;

import ca.lorleria.datasources.cache.SuggestedRxTransferCache;
import ca.lorleria.datasources.remote.BenefitProviderRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata means the binding is unscoped, and nothing shares one
 * BenefitProviderRepository across requests.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlainRepositoryFactory implements Factory<BenefitProviderRepository> {
  private final Provider<BenefitProviderRemoteDataSource> remoteEntityProvider;

  /**
   * Holds SuggestedRxTransferCache objects, which become the second argument of
   * BenefitProviderRepository.
   */
  private final Provider<SuggestedRxTransferCache> cacheEntityProvider;

  public PlainRepositoryFactory(Provider<BenefitProviderRemoteDataSource> remoteEntityProvider,
      Provider<SuggestedRxTransferCache> cacheEntityProvider) {
    this.remoteEntityProvider = remoteEntityProvider;
    this.cacheEntityProvider = cacheEntityProvider;
  }

  @Override
  public BenefitProviderRepository get() {
    // Providers are called remote first, and each call creates a new repository.
    return newInstance(remoteEntityProvider.get(), cacheEntityProvider.get());
  }

  public static PlainRepositoryFactory create(
      Provider<BenefitProviderRemoteDataSource> remoteEntityProvider,
      Provider<SuggestedRxTransferCache> cacheEntityProvider) {
    return new PlainRepositoryFactory(remoteEntityProvider, cacheEntityProvider);
  }

  /**
   * Usable without providers when both objects already exist, and no null checks are made.
   */
  public static BenefitProviderRepository newInstance(
      BenefitProviderRemoteDataSource benefitProviderRemoteDataSource,
      SuggestedRxTransferCache suggestedRxTransferCache) {
    return new BenefitProviderRepository(benefitProviderRemoteDataSource, suggestedRxTransferCache);
  }
}
