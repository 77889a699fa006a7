/*
 * Supplies an AppointmentRepository built from an AppointmentRemoteDataSource and an
 * AppointmentCache. The two providers are stored when the factory is made. get() calls them,
 * remote first, and passes the results to newInstance, which invokes the AppointmentRepository
 * constructor.
 */
package ca.lorleria.datasources.repository;

import ca.lorleria.datasources.cache.AppointmentCache;
import ca.lorleria.datasources.remote.AppointmentRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is metadata only, and get() here creates a new AppointmentRepository on each
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RemoteCacheRecordRepositoryFactory implements Factory<AppointmentRepository> {
  private final Provider<AppointmentRemoteDataSource> remoteRecordProvider;

  private final Provider<AppointmentCache> cacheRecordProvider;

  public RemoteCacheRecordRepositoryFactory(
      Provider<AppointmentRemoteDataSource> remoteRecordProvider,
      Provider<AppointmentCache> cacheRecordProvider) {
    this.remoteRecordProvider = remoteRecordProvider;
    this.cacheRecordProvider = cacheRecordProvider;
  }

  @Override
  public AppointmentRepository get() {
    // Both providers are asked again on every call, so the objects passed in depend on how each
    // provider is bound.
    return newInstance(remoteRecordProvider.get(), cacheRecordProvider.get());
  }

  public static RemoteCacheRecordRepositoryFactory create(
      Provider<AppointmentRemoteDataSource> remoteRecordProvider,
      Provider<AppointmentCache> cacheRecordProvider) {
    return new RemoteCacheRecordRepositoryFactory(remoteRecordProvider, cacheRecordProvider);
  }

  /**
   * The parameters are named remoteDataSource and cacheDataSource and are passed unchanged in that
   * order.
   */
  public static AppointmentRepository newInstance(AppointmentRemoteDataSource remoteDataSource,
      AppointmentCache cacheDataSource) {
    return new AppointmentRepository(remoteDataSource, cacheDataSource);
  }
}
