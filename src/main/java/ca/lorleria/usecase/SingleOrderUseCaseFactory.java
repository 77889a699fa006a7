/*
 * Builds PerformPatientConsentUseCase objects from one PatientConsentRepository. get() resolves
 * the single final provider and hands the repository to newInstance, which calls the constructor.
 * It shares its dependency type with SingleOrderAltUseCaseFactory.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.PatientConsentRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingleOrderUseCaseFactory implements Factory<PerformPatientConsentUseCase> {
  private final Provider<PatientConsentRepository> firstProvider;

  public SingleOrderUseCaseFactory(Provider<PatientConsentRepository> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public PerformPatientConsentUseCase get() {
    // A new PerformPatientConsentUseCase results from every call. A null provider fails here with
    // NullPointerException.
    return newInstance(firstProvider.get());
  }

  public static SingleOrderUseCaseFactory create(
      Provider<PatientConsentRepository> firstProvider) {
    return new SingleOrderUseCaseFactory(firstProvider);
  }

  public static PerformPatientConsentUseCase newInstance(
      PatientConsentRepository patientConsentRepository) {
    return new PerformPatientConsentUseCase(patientConsentRepository);
  }
}
