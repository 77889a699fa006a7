/*
 * Builds UpdatePatientAddresses objects for Dagger from a PatientRepository. get() resolves the
 * stored provider and hands the repository to newInstance, which calls the constructor; create()
 * only wraps a provider.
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
public final class RefillUseCaseFactory implements Factory<UpdatePatientAddresses> {
  private final Provider<PatientRepository> patientRepositoryProvider;

  public RefillUseCaseFactory(Provider<PatientRepository> patientRepositoryProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
  }

  @Override
  public UpdatePatientAddresses get() {
    // Resolves the repository anew and returns a new object on each call. Nothing is cached here
    // despite the recorded Singleton scope.
    return newInstance(patientRepositoryProvider.get());
  }

  public static RefillUseCaseFactory create(
      Provider<PatientRepository> patientRepositoryProvider) {
    return new RefillUseCaseFactory(patientRepositoryProvider);
  }

  public static UpdatePatientAddresses newInstance(PatientRepository patientRepository) {
    return new UpdatePatientAddresses(patientRepository);
  }
}
