/*
 * Builds ReportDeleter objects from one ReportRepository. get() resolves the stored provider and
 * passes the repository to newInstance, which calls the constructor.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.ReportRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingleStockUseCaseFactory implements Factory<ReportDeleter> {
  private final Provider<ReportRepository> firstProvider;

  public SingleStockUseCaseFactory(Provider<ReportRepository> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public ReportDeleter get() {
    // Each call yields a new ReportDeleter. The provider is consulted once per call.
    return newInstance(firstProvider.get());
  }

  public static SingleStockUseCaseFactory create(Provider<ReportRepository> firstProvider) {
    return new SingleStockUseCaseFactory(firstProvider);
  }

  public static ReportDeleter newInstance(ReportRepository reportRepository) {
    return new ReportDeleter(reportRepository);
  }
}
