/*
 * Supplies UpdatePatientPlansUseCase instances built around a PatientRepository. get() resolves
 * the stored provider and passes the repository to newInstance, which invokes the constructor.
 * create yields the same factory as the constructor.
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
public final class UpdatePatientPlansUseCaseFactory implements Factory<UpdatePatientPlansUseCase> {
  /**
   * Looked up on each get(), not when the factory is built.
   */
  private final Provider<PatientRepository> patientRepositoryProvider;

  public UpdatePatientPlansUseCaseFactory(Provider<PatientRepository> patientRepositoryProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
  }

  @Override
  public UpdatePatientPlansUseCase get() {
    // A new use case is built per call because newInstance always calls new, and this class holds
    // no instance.
    return newInstance(patientRepositoryProvider.get());
  }

  public static UpdatePatientPlansUseCaseFactory create(
      Provider<PatientRepository> patientRepositoryProvider) {
    return new UpdatePatientPlansUseCaseFactory(patientRepositoryProvider);
  }

  public static UpdatePatientPlansUseCase newInstance(PatientRepository patientRepository) {
    return new UpdatePatientPlansUseCase(patientRepository);
  }
}
