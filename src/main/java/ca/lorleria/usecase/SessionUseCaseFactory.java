/*
 * Builds PatientUpdateUseCase objects for Dagger. get() pulls a PatientRepository from the stored
 * provider and passes it to newInstance, which calls the PatientUpdateUseCase constructor.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.PatientRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This is recorded for Dagger only. get() itself returns a new use case each time, so a single
 * shared instance depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionUseCaseFactory implements Factory<PatientUpdateUseCase> {
  private final Provider<PatientRepository> patientRepositoryProvider;

  public SessionUseCaseFactory(Provider<PatientRepository> patientRepositoryProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
  }

  @Override
  public PatientUpdateUseCase get() {
    return newInstance(patientRepositoryProvider.get());
  }

  public static SessionUseCaseFactory create(
      Provider<PatientRepository> patientRepositoryProvider) {
    return new SessionUseCaseFactory(patientRepositoryProvider);
  }

  public static PatientUpdateUseCase newInstance(PatientRepository patientRepository) {
    return new PatientUpdateUseCase(patientRepository);
  }
}
