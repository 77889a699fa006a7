/*
 * Builds PatientLinkRegistrationUseCase objects from three providers: a PatientRepository, a
 * StoreRepository and a ClearLocalDataUseCase. Each get() resolves all three at call time and
 * passes them to newInstance, whose parameter order matches the use case constructor. create and
 * the constructor take the providers in that same order. Because the three types differ, a
 * misordered argument list fails to compile rather than wiring the wrong dependency.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.PatientRepository;
import ca.lorleria.datasources.repository.StoreRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PatientLinkRegistrationUseCaseFactory implements Factory<PatientLinkRegistrationUseCase> {
  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  /**
   * Supplies another use case from this package rather than a repository, so that object's own
   * construction runs during this get().
   */
  private final Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider;

  public PatientLinkRegistrationUseCaseFactory(Provider<PatientRepository> patientRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.clearLocalDataUseCaseProvider = clearLocalDataUseCaseProvider;
  }

  @Override
  public PatientLinkRegistrationUseCase get() {
    // Arguments are evaluated left to right: the patient repository, then the store repository,
    // then the clear-data use case.
    return newInstance(patientRepositoryProvider.get(), storeRepositoryProvider.get(), clearLocalDataUseCaseProvider.get());
  }

  public static PatientLinkRegistrationUseCaseFactory create(Provider<PatientRepository> patientRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider) {
    return new PatientLinkRegistrationUseCaseFactory(patientRepositoryProvider, storeRepositoryProvider, clearLocalDataUseCaseProvider);
  }

  public static PatientLinkRegistrationUseCase newInstance(PatientRepository patientRepository,
      StoreRepository storeRepository, ClearLocalDataUseCase clearLocalDataUseCase) {
    return new PatientLinkRegistrationUseCase(patientRepository, storeRepository, clearLocalDataUseCase);
  }
}
