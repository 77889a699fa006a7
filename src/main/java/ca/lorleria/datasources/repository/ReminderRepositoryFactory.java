/*
 * Supplies a ReportRepository built from a ReportRemoteDataSource and a ReportCache. The providers
 * are held until get(), which calls the remote provider first and then the cache provider. It
 * passes both results to newInstance, which constructs the repository.
 */
package ca.lorleria.datasources.repository;

import ca.lorleria.datasources.cache.ReportCache;
import ca.lorleria.datasources.remote.ReportRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here, and each get() yields a new ReportRepository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ReminderRepositoryFactory implements Factory<ReportRepository> {
  private final Provider<ReportRemoteDataSource> reportRemoteDataSourceProvider;

  private final Provider<ReportCache> reportCacheProvider;

  public ReminderRepositoryFactory(Provider<ReportRemoteDataSource> reportRemoteDataSourceProvider,
      Provider<ReportCache> reportCacheProvider) {
    this.reportRemoteDataSourceProvider = reportRemoteDataSourceProvider;
    this.reportCacheProvider = reportCacheProvider;
  }

  @Override
  public ReportRepository get() {
    // If the remote provider throws, the cache provider is not called and no repository is
    // returned.
    return newInstance(reportRemoteDataSourceProvider.get(), reportCacheProvider.get());
  }

  public static ReminderRepositoryFactory create(
      Provider<ReportRemoteDataSource> reportRemoteDataSourceProvider,
      Provider<ReportCache> reportCacheProvider) {
    return new ReminderRepositoryFactory(reportRemoteDataSourceProvider, reportCacheProvider);
  }

  /**
   * The two arguments go to the ReportRepository constructor in the same order.
   */
  public static ReportRepository newInstance(ReportRemoteDataSource reportRemoteDataSource,
      ReportCache reportCache) {
    return new ReportRepository(reportRemoteDataSource, reportCache);
  }
}
