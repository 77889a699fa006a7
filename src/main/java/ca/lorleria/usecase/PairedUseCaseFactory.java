/*
 * Builds PatchPatientUseCase objects for Dagger from a PatientRepository and a
 * ClearLocalDataUseCase. Both are taken from stored providers when get() runs and passed to
 * newInstance, which calls the PatchPatientUseCase constructor.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.PatientRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded as metadata only. get() makes a new use case on each call, so a shared
 * instance must come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PairedUseCaseFactory implements Factory<PatchPatientUseCase> {
  private final Provider<PatientRepository> sourceProvider;

  private final Provider<ClearLocalDataUseCase> secondProvider;

  public PairedUseCaseFactory(Provider<PatientRepository> sourceProvider,
      Provider<ClearLocalDataUseCase> secondProvider) {
    this.sourceProvider = sourceProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public PatchPatientUseCase get() {
    // The arguments go by position: the PatientRepository provider comes first and the
    // ClearLocalDataUseCase provider second, matching newInstance.
    return newInstance(sourceProvider.get(), secondProvider.get());
  }

  public static PairedUseCaseFactory create(Provider<PatientRepository> sourceProvider,
      Provider<ClearLocalDataUseCase> secondProvider) {
    return new PairedUseCaseFactory(sourceProvider, secondProvider);
  }

  /**
   * Can be called directly with both dependencies, skipping the providers. The arguments go
   * straight to the constructor unchecked.
   */
  public static PatchPatientUseCase newInstance(PatientRepository patientRepository,
      ClearLocalDataUseCase clearLocalData) {
    return new PatchPatientUseCase(patientRepository, clearLocalData);
  }
}
