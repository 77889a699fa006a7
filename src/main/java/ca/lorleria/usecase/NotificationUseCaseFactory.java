/*
 * Builds PatientConsentUseCase objects for Dagger. get() pulls a PatientConsentRepository from the
 * stored provider and hands it to the static newInstance, which calls the constructor; create()
 * wraps a provider just as the constructor does.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.PatientConsentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata. Nothing here caches, so get() returns a new
 * use case on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationUseCaseFactory implements Factory<PatientConsentUseCase> {
  private final Provider<PatientConsentRepository> patientConsentRepositoryProvider;

  public NotificationUseCaseFactory(
      Provider<PatientConsentRepository> patientConsentRepositoryProvider) {
    this.patientConsentRepositoryProvider = patientConsentRepositoryProvider;
  }

  @Override
  public PatientConsentUseCase get() {
    return newInstance(patientConsentRepositoryProvider.get());
  }

  public static NotificationUseCaseFactory create(
      Provider<PatientConsentRepository> patientConsentRepositoryProvider) {
    return new NotificationUseCaseFactory(patientConsentRepositoryProvider);
  }

  public static PatientConsentUseCase newInstance(
      PatientConsentRepository patientConsentRepository) {
    return new PatientConsentUseCase(patientConsentRepository);
  }
}
