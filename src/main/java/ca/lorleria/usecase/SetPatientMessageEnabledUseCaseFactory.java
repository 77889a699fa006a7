/*
 * Constructs SetPatientMessageEnabledUseCase objects around a PatientRepository. get() resolves
 * the stored provider and hands the repository to newInstance, which calls the constructor. create
 * is equivalent to the public constructor, and newInstance can be used directly with an existing
 * repository.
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
public final class SetPatientMessageEnabledUseCaseFactory implements Factory<SetPatientMessageEnabledUseCase> {
  private final Provider<PatientRepository> patientRepositoryProvider;

  public SetPatientMessageEnabledUseCaseFactory(Provider<PatientRepository> patientRepositoryProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
  }

  @Override
  public SetPatientMessageEnabledUseCase get() {
    // Nothing is cached here, so each call produces a separate use case object.
    return newInstance(patientRepositoryProvider.get());
  }

  public static SetPatientMessageEnabledUseCaseFactory create(
      Provider<PatientRepository> patientRepositoryProvider) {
    return new SetPatientMessageEnabledUseCaseFactory(patientRepositoryProvider);
  }

  public static SetPatientMessageEnabledUseCase newInstance(PatientRepository patientRepository) {
    return new SetPatientMessageEnabledUseCase(patientRepository);
  }
}
