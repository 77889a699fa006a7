package ca.lorleria.datasources.repository;

import ca.lorleria.datasources.cache.ReportCache;
import ca.lorleria.datasources.remote.ReportRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is metadata only. Every get() call returns a newly constructed
 * ReportRepository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ReminderRepositoryFactory implements Factory<ReportRepository> {
  private final Provider<ReportRemoteDataSource> remoteReminderProvider;

  private final Provider<ReportCache> cacheReminderProvider;

  public ReminderRepositoryFactory(Provider<ReportRemoteDataSource> remoteReminderProvider,
      Provider<ReportCache> cacheReminderProvider) {
    this.remoteReminderProvider = remoteReminderProvider;
    this.cacheReminderProvider = cacheReminderProvider;
  }

  @Override
  public ReportRepository get() {
    return newInstance(remoteReminderProvider.get(), cacheReminderProvider.get());
  }

  public static ReminderRepositoryFactory create(
      Provider<ReportRemoteDataSource> remoteReminderProvider,
      Provider<ReportCache> cacheReminderProvider) {
    return new ReminderRepositoryFactory(remoteReminderProvider, cacheReminderProvider);
  }

  public static ReportRepository newInstance(ReportRemoteDataSource reportRemoteDataSource,
      ReportCache reportCache) {
    // The remote source comes before the cache. Null values reach the ReportRepository constructor
    // unchanged.
    return new ReportRepository(reportRemoteDataSource, reportCache);
  }
}
