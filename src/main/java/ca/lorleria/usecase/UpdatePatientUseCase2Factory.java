/*
 * Creates UpdatePatientUseCase2 objects from a PatientRepository provider and a
 * ClearLocalDataUseCase provider. get() resolves both and passes them to newInstance, which calls
 * the constructor with the repository first and the clear-data use case second. create mirrors the
 * public constructor.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.PatientRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UpdatePatientUseCase2Factory implements Factory<UpdatePatientUseCase2> {
  private final Provider<PatientRepository> patientRepositoryProvider;

  /**
   * Provides another use case from this package, so whatever building it involves happens inside
   * this factory's get().
   */
  private final Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider;

  public UpdatePatientUseCase2Factory(Provider<PatientRepository> patientRepositoryProvider,
      Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.clearLocalDataUseCaseProvider = clearLocalDataUseCaseProvider;
  }

  @Override
  public UpdatePatientUseCase2 get() {
    // Left-to-right evaluation requests the PatientRepository before the ClearLocalDataUseCase.
    return newInstance(patientRepositoryProvider.get(), clearLocalDataUseCaseProvider.get());
  }

  public static UpdatePatientUseCase2Factory create(Provider<PatientRepository> patientRepositoryProvider,
      Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider) {
    return new UpdatePatientUseCase2Factory(patientRepositoryProvider, clearLocalDataUseCaseProvider);
  }

  public static UpdatePatientUseCase2 newInstance(PatientRepository patientRepository,
      ClearLocalDataUseCase clearLocalDataUseCase) {
    return new UpdatePatientUseCase2(patientRepository, clearLocalDataUseCase);
  }
}
