package ca.lorleria.datasources.repository;

import ca.lorleria.datasources.cache.StoreCache;
import ca.lorleria.datasources.remote.RemoteStoreDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded, not enforced here. Every get() call constructs another
 * StoreRepository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PairRepositoryFactory implements Factory<StoreRepository> {
  private final Provider<RemoteStoreDataSource> remoteBundleProvider;

  private final Provider<StoreCache> cacheBundleProvider;

  public PairRepositoryFactory(Provider<RemoteStoreDataSource> remoteBundleProvider,
      Provider<StoreCache> cacheBundleProvider) {
    this.remoteBundleProvider = remoteBundleProvider;
    this.cacheBundleProvider = cacheBundleProvider;
  }

  @Override
  public StoreRepository get() {
    // Remote is resolved before the cache on each call.
    return newInstance(remoteBundleProvider.get(), cacheBundleProvider.get());
  }

  public static PairRepositoryFactory create(
      Provider<RemoteStoreDataSource> remoteBundleProvider,
      Provider<StoreCache> cacheBundleProvider) {
    return new PairRepositoryFactory(remoteBundleProvider, cacheBundleProvider);
  }

  public static StoreRepository newInstance(RemoteStoreDataSource remoteStoreDataSource,
      StoreCache storeCache) {
    // Arguments are forwarded as given, including null.
    return new StoreRepository(remoteStoreDataSource, storeCache);
  }
}
