/*
 * Supplies an ArRepository made from three sources: a remote data source, a local data source and
 * an ArCache. The factory keeps three providers and calls all of them on each get(). It passes
 * their results in remote, local, cache order to newInstance, which invokes the ArRepository
 * constructor. create and the public constructor only store the providers.
 */
package ca.lorleria.datasources.repository;

import ca.lorleria.datasources.cache.ArCache;
import local.ArLocalDataSource;
import ca.lorleria.datasources.remote.ArRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is metadata only, and get() here returns a new ArRepository each time it is
 * called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExtendedRepositoryFactory implements Factory<ArRepository> {
  private final Provider<ArRemoteDataSource> remoteItemProvider;

  /**
   * The local data source type comes from the package named local, outside the ca.lorleria tree.
   */
  private final Provider<ArLocalDataSource> arLocalDataSourceProvider;

  private final Provider<ArCache> cacheItemProvider;

  public ExtendedRepositoryFactory(Provider<ArRemoteDataSource> remoteItemProvider,
      Provider<ArLocalDataSource> arLocalDataSourceProvider, Provider<ArCache> cacheItemProvider) {
    this.remoteItemProvider = remoteItemProvider;
    this.arLocalDataSourceProvider = arLocalDataSourceProvider;
    this.cacheItemProvider = cacheItemProvider;
  }

  @Override
  public ArRepository get() {
    // Providers are called left to right: remote, then local, then cache. A failure in an earlier
    // one skips the later calls.
    return newInstance(remoteItemProvider.get(), arLocalDataSourceProvider.get(), cacheItemProvider.get());
  }

  public static ExtendedRepositoryFactory create(
      Provider<ArRemoteDataSource> remoteItemProvider,
      Provider<ArLocalDataSource> arLocalDataSourceProvider, Provider<ArCache> cacheItemProvider) {
    return new ExtendedRepositoryFactory(remoteItemProvider, arLocalDataSourceProvider, cacheItemProvider);
  }

  /**
   * The argument order must stay remote, local, cache to match the ArRepository constructor.
   */
  public static ArRepository newInstance(ArRemoteDataSource arRemoteDataSource,
      ArLocalDataSource arLocalDataSource, ArCache arCache) {
    return new ArRepository(arRemoteDataSource, arLocalDataSource, arCache);
  }
}
