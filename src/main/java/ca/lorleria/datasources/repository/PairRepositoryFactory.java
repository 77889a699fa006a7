/*
 * Supplies a StoreRepository built from a RemoteStoreDataSource and a StoreCache. The two
 * providers are stored by the constructor or by create. get() calls them remote first and cache
 * second, and passes the results to newInstance, which constructs the repository.
 */
package ca.lorleria.datasources.repository;

import ca.lorleria.datasources.cache.StoreCache;
import ca.lorleria.datasources.remote.RemoteStoreDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded only as metadata, and get() itself creates a new StoreRepository
 * each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PairRepositoryFactory implements Factory<StoreRepository> {
  private final Provider<RemoteStoreDataSource> remoteStoreDataSourceProvider;

  private final Provider<StoreCache> storeCacheProvider;

  public PairRepositoryFactory(Provider<RemoteStoreDataSource> remoteStoreDataSourceProvider,
      Provider<StoreCache> storeCacheProvider) {
    this.remoteStoreDataSourceProvider = remoteStoreDataSourceProvider;
    this.storeCacheProvider = storeCacheProvider;
  }

  @Override
  public StoreRepository get() {
    // If the remote provider throws, the cache provider is never called.
    return newInstance(remoteStoreDataSourceProvider.get(), storeCacheProvider.get());
  }

  public static PairRepositoryFactory create(
      Provider<RemoteStoreDataSource> remoteStoreDataSourceProvider,
      Provider<StoreCache> storeCacheProvider) {
    return new PairRepositoryFactory(remoteStoreDataSourceProvider, storeCacheProvider);
  }

  /**
   * Arguments go straight to the StoreRepository constructor in the same order.
   */
  public static StoreRepository newInstance(RemoteStoreDataSource remoteStoreDataSource,
      StoreCache storeCache) {
    return new StoreRepository(remoteStoreDataSource, storeCache);
  }
}
