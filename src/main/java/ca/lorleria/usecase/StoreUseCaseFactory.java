/*
 * Builds CaregiverLinkUseCase objects for Dagger from a PatientRepository. get() resolves the
 * stored provider and passes the result to newInstance, which calls the constructor.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.PatientRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only metadata here. get() makes a new use case on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StoreUseCaseFactory implements Factory<CaregiverLinkUseCase> {
  private final Provider<PatientRepository> patientRepositoryProvider;

  /**
   * Stores the provider unresolved, so no repository is fetched until get() runs.
   */
  public StoreUseCaseFactory(Provider<PatientRepository> patientRepositoryProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
  }

  @Override
  public CaregiverLinkUseCase get() {
    return newInstance(patientRepositoryProvider.get());
  }

  public static StoreUseCaseFactory create(Provider<PatientRepository> patientRepositoryProvider) {
    return new StoreUseCaseFactory(patientRepositoryProvider);
  }

  public static CaregiverLinkUseCase newInstance(PatientRepository patientRepository) {
    return new CaregiverLinkUseCase(patientRepository);
  }
}
