/*
 * Builds GetPatientDocumentsUseCase objects for Dagger from a PatientDocumentRepository and a
 * StoreRepository. Each is resolved from its own provider when get() runs and passed, in that
 * order, to newInstance, which calls the constructor.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.PatientDocumentRepository;
import ca.lorleria.datasources.repository.StoreRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded here, unlike the Singleton entries in this package. The binding is
 * unscoped, and each get() call yields a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrescriptionUseCaseFactory implements Factory<GetPatientDocumentsUseCase> {
  private final Provider<PatientDocumentRepository> sourceProvider;

  private final Provider<StoreRepository> secondProvider;

  public PrescriptionUseCaseFactory(Provider<PatientDocumentRepository> sourceProvider,
      Provider<StoreRepository> secondProvider) {
    this.sourceProvider = sourceProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public GetPatientDocumentsUseCase get() {
    // The document repository goes first and the store repository second, matching newInstance.
    // The types differ, so a swap would not compile.
    return newInstance(sourceProvider.get(), secondProvider.get());
  }

  public static PrescriptionUseCaseFactory create(Provider<PatientDocumentRepository> sourceProvider,
      Provider<StoreRepository> secondProvider) {
    return new PrescriptionUseCaseFactory(sourceProvider, secondProvider);
  }

  public static GetPatientDocumentsUseCase newInstance(
      PatientDocumentRepository patientDocumentRepository, StoreRepository storeRepository) {
    return new GetPatientDocumentsUseCase(patientDocumentRepository, storeRepository);
  }
}
