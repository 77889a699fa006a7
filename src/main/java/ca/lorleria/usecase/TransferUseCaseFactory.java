/*
 * Builds PatientReportsUseCase objects for Dagger from a ReportRepository and a StoreRepository.
 * Each is resolved from its own provider when get() runs and passed, in that order, to
 * newInstance, which calls the constructor.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.ReportRepository;
import ca.lorleria.datasources.repository.StoreRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This is metadata only. Each get() still returns a new use case.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TransferUseCaseFactory implements Factory<PatientReportsUseCase> {
  private final Provider<ReportRepository> sourceProvider;

  private final Provider<StoreRepository> secondProvider;

  public TransferUseCaseFactory(Provider<ReportRepository> sourceProvider,
      Provider<StoreRepository> secondProvider) {
    this.sourceProvider = sourceProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public PatientReportsUseCase get() {
    // The report repository goes first and the store repository second. The types differ, so a
    // swapped call would not compile.
    return newInstance(sourceProvider.get(), secondProvider.get());
  }

  public static TransferUseCaseFactory create(Provider<ReportRepository> sourceProvider,
      Provider<StoreRepository> secondProvider) {
    return new TransferUseCaseFactory(sourceProvider, secondProvider);
  }

  public static PatientReportsUseCase newInstance(ReportRepository reportRepository,
      StoreRepository storeRepository) {
    return new PatientReportsUseCase(reportRepository, storeRepository);
  }
}
