/*
 * Builds ReinstateConsentUseCase objects from one PatientConsentRepository. get() resolves the
 * stored provider and forwards the repository to newInstance, which calls the constructor. The
 * code has the same shape as SingleOrderUseCaseFactory but yields a different type.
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
public final class SingleOrderAltUseCaseFactory implements Factory<ReinstateConsentUseCase> {
  private final Provider<PatientConsentRepository> firstProvider;

  public SingleOrderAltUseCaseFactory(Provider<PatientConsentRepository> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public ReinstateConsentUseCase get() {
    // Each call produces a new ReinstateConsentUseCase. No instance is kept between calls.
    return newInstance(firstProvider.get());
  }

  public static SingleOrderAltUseCaseFactory create(
      Provider<PatientConsentRepository> firstProvider) {
    return new SingleOrderAltUseCaseFactory(firstProvider);
  }

  public static ReinstateConsentUseCase newInstance(
      PatientConsentRepository patientConsentRepository) {
    return new ReinstateConsentUseCase(patientConsentRepository);
  }
}
