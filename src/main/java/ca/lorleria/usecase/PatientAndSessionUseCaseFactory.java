/*
 * Builds DeletePatientUseCase objects from a PatientRepository and a ClearLocalDataUseCase. get()
 * resolves the two providers in that order and passes the results to newInstance. The second
 * dependency is itself a use case obtained through a provider, so creating one
 * DeletePatientUseCase can also cause that provider to build its own object.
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
public final class PatientAndSessionUseCaseFactory implements Factory<DeletePatientUseCase> {
  private final Provider<PatientRepository> firstProvider;

  private final Provider<ClearLocalDataUseCase> secondProvider;

  public PatientAndSessionUseCaseFactory(Provider<PatientRepository> firstProvider,
      Provider<ClearLocalDataUseCase> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public DeletePatientUseCase get() {
    // The repository is resolved before ClearLocalDataUseCase. Each call returns a newly
    // constructed DeletePatientUseCase.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static PatientAndSessionUseCaseFactory create(Provider<PatientRepository> firstProvider,
      Provider<ClearLocalDataUseCase> secondProvider) {
    return new PatientAndSessionUseCaseFactory(firstProvider, secondProvider);
  }

  public static DeletePatientUseCase newInstance(PatientRepository patientRepository,
      ClearLocalDataUseCase clearLocalDataUseCase) {
    return new DeletePatientUseCase(patientRepository, clearLocalDataUseCase);
  }
}
