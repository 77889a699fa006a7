/*
 * Builds GetPatientConsentsUseCase from a PatientConsentRepository and a StoreRepository. The
 * constructor, or create(), stores the two providers. get() resolves them, consent repository
 * first, and newInstance then calls the use case constructor with them in the same order.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.PatientConsentRepository;
import ca.lorleria.datasources.repository.StoreRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so no scope is recorded for GetPatientConsentsUseCase, and each
 * get() returns a new object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportUseCaseFactory implements Factory<GetPatientConsentsUseCase> {
  private final Provider<PatientConsentRepository> patientConsentRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public ReportUseCaseFactory(Provider<PatientConsentRepository> patientConsentRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.patientConsentRepositoryProvider = patientConsentRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public GetPatientConsentsUseCase get() {
    return newInstance(patientConsentRepositoryProvider.get(), storeRepositoryProvider.get());
  }

  public static ReportUseCaseFactory create(Provider<PatientConsentRepository> patientConsentRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new ReportUseCaseFactory(patientConsentRepositoryProvider, storeRepositoryProvider);
  }

  /**
   * The two parameter types differ, so passing them in the wrong order fails to compile.
   */
  public static GetPatientConsentsUseCase newInstance(PatientConsentRepository patientConsentRepository,
      StoreRepository storeRepository) {
    return new GetPatientConsentsUseCase(patientConsentRepository, storeRepository);
  }
}
