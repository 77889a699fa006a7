/*
 * Supplies an RxRepository from three parts: an RxRemoteDataSource, an RxLocalDataSource and a
 * PrescriptionCache. Construction only stores the three providers. get() calls them in that order
 * and gives the results to newInstance, which is the single place the RxRepository constructor is
 * called. newInstance can also be used on its own when the three objects already exist.
 */
package ca.lorleria.datasources.repository;

import ca.lorleria.datasources.cache.PrescriptionCache;
import local.RxLocalDataSource;
import ca.lorleria.datasources.remote.RxRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded here, but get() builds a new RxRepository on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocalEntryRepositoryFactory implements Factory<RxRepository> {
  private final Provider<RxRemoteDataSource> remoteEntryProvider;

  /**
   * The local data source type is imported from the package named local.
   */
  private final Provider<RxLocalDataSource> rxLocalDataSourceProvider;

  private final Provider<PrescriptionCache> cacheEntryProvider;

  public LocalEntryRepositoryFactory(Provider<RxRemoteDataSource> remoteEntryProvider,
      Provider<RxLocalDataSource> rxLocalDataSourceProvider, Provider<PrescriptionCache> cacheEntryProvider) {
    this.remoteEntryProvider = remoteEntryProvider;
    this.rxLocalDataSourceProvider = rxLocalDataSourceProvider;
    this.cacheEntryProvider = cacheEntryProvider;
  }

  @Override
  public RxRepository get() {
    // Providers are called left to right: remote, local, then cache. An exception from one
    // prevents the later calls.
    return newInstance(remoteEntryProvider.get(), rxLocalDataSourceProvider.get(), cacheEntryProvider.get());
  }

  public static LocalEntryRepositoryFactory create(
      Provider<RxRemoteDataSource> remoteEntryProvider,
      Provider<RxLocalDataSource> rxLocalDataSourceProvider, Provider<PrescriptionCache> cacheEntryProvider) {
    return new LocalEntryRepositoryFactory(remoteEntryProvider, rxLocalDataSourceProvider, cacheEntryProvider);
  }

  /**
   * The argument order mirrors the RxRepository constructor, and no null checks are made.
   */
  public static RxRepository newInstance(RxRemoteDataSource rxRemoteDataSource,
      RxLocalDataSource rxLocalDataSource, PrescriptionCache prescriptionCache) {
    return new RxRepository(rxRemoteDataSource, rxLocalDataSource, prescriptionCache);
  }
}
