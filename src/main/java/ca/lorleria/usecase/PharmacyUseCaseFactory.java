/*
 * Builds SavePatientConsentUseCase from a PatientConsentRepository. The repository is resolved
 * from its provider inside get(), and the use case is constructed through newInstance.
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
public final class PharmacyUseCaseFactory implements Factory<SavePatientConsentUseCase> {
  private final Provider<PatientConsentRepository> repository;

  public PharmacyUseCaseFactory(Provider<PatientConsentRepository> repository) {
    this.repository = repository;
  }

  @Override
  public SavePatientConsentUseCase get() {
    // Nothing here catches exceptions, so any exception from the provider leaves get() unchanged.
    // A null repository is passed on as it is.
    return newInstance(repository.get());
  }

  public static PharmacyUseCaseFactory create(Provider<PatientConsentRepository> repository) {
    return new PharmacyUseCaseFactory(repository);
  }

  public static SavePatientConsentUseCase newInstance(PatientConsentRepository repository) {
    return new SavePatientConsentUseCase(repository);
  }
}
