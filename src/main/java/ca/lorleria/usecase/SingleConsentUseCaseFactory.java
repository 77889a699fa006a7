/*
 * Builds CalculateStoreUseCase objects from a single PatientRepository. get() resolves the one
 * final provider and passes the result to newInstance, which invokes the constructor.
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
public final class SingleConsentUseCaseFactory implements Factory<CalculateStoreUseCase> {
  private final Provider<PatientRepository> firstProvider;

  public SingleConsentUseCaseFactory(Provider<PatientRepository> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public CalculateStoreUseCase get() {
    // A new CalculateStoreUseCase is built per call. The repository instance is whatever the
    // provider returns at that moment.
    return newInstance(firstProvider.get());
  }

  public static SingleConsentUseCaseFactory create(Provider<PatientRepository> firstProvider) {
    return new SingleConsentUseCaseFactory(firstProvider);
  }

  public static CalculateStoreUseCase newInstance(PatientRepository patientRepository) {
    return new CalculateStoreUseCase(patientRepository);
  }
}
