/*
 * Builds PatientConsentUseCase2 from a PatientConsentRepository. The repository is fetched from
 * its provider each time get() is called and passed to newInstance.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.PatientConsentRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded in the metadata, so PatientConsentUseCase2 is unscoped and every get()
 * produces a separate instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StockUseCaseFactory implements Factory<PatientConsentUseCase2> {
  private final Provider<PatientConsentRepository> repository;

  public StockUseCaseFactory(Provider<PatientConsentRepository> repository) {
    this.repository = repository;
  }

  @Override
  public PatientConsentUseCase2 get() {
    return newInstance(repository.get());
  }

  public static StockUseCaseFactory create(Provider<PatientConsentRepository> repository) {
    return new StockUseCaseFactory(repository);
  }

  public static PatientConsentUseCase2 newInstance(PatientConsentRepository repository) {
    return new PatientConsentUseCase2(repository);
  }
}
