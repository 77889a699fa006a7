/*
 * Builds ClearLocalDataUseCase from five repositories: PatientRepository, ArRepository,
 * BulletinRepository, AppointmentRepository and PatientConsentRepository. The constructor and
 * create() keep five providers. get() resolves them in that order, and newInstance forwards the
 * results to the ClearLocalDataUseCase constructor. In this package, ClaimUseCaseFactory2 and
 * PrescriptionUseCaseFactory2 each take a provider of the type built here.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.AppointmentRepository;
import ca.lorleria.datasources.repository.ArRepository;
import ca.lorleria.datasources.repository.BulletinRepository;
import ca.lorleria.datasources.repository.PatientConsentRepository;
import ca.lorleria.datasources.repository.PatientRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OrderSummaryUseCaseFactory implements Factory<ClearLocalDataUseCase> {
  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<ArRepository> arRepositoryProvider;

  private final Provider<BulletinRepository> bulletinRepositoryProvider;

  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  private final Provider<PatientConsentRepository> patientConsentRepositoryProvider;

  /**
   * The five parameters must stay in the same order here, in create() and in newInstance(),
   * because get() and create() pass them by position. The types all differ, so a mismatch fails to
   * compile rather than wiring the wrong repository.
   */
  public OrderSummaryUseCaseFactory(Provider<PatientRepository> patientRepositoryProvider,
      Provider<ArRepository> arRepositoryProvider,
      Provider<BulletinRepository> bulletinRepositoryProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<PatientConsentRepository> patientConsentRepositoryProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.arRepositoryProvider = arRepositoryProvider;
    this.bulletinRepositoryProvider = bulletinRepositoryProvider;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.patientConsentRepositoryProvider = patientConsentRepositoryProvider;
  }

  @Override
  public ClearLocalDataUseCase get() {
    // Arguments are evaluated left to right, so the PatientRepository provider is queried first
    // and the PatientConsentRepository provider last. If any provider throws, the later ones are
    // not queried and no use case is built.
    return newInstance(patientRepositoryProvider.get(), arRepositoryProvider.get(), bulletinRepositoryProvider.get(), appointmentRepositoryProvider.get(), patientConsentRepositoryProvider.get());
  }

  public static OrderSummaryUseCaseFactory create(Provider<PatientRepository> patientRepositoryProvider,
      Provider<ArRepository> arRepositoryProvider,
      Provider<BulletinRepository> bulletinRepositoryProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<PatientConsentRepository> patientConsentRepositoryProvider) {
    return new OrderSummaryUseCaseFactory(patientRepositoryProvider, arRepositoryProvider, bulletinRepositoryProvider, appointmentRepositoryProvider, patientConsentRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold all five repositories; it makes no null
   * checks.
   */
  public static ClearLocalDataUseCase newInstance(PatientRepository patientRepository,
      ArRepository arRepository, BulletinRepository bulletinRepository,
      AppointmentRepository appointmentRepository, PatientConsentRepository patientConsentRepository) {
    return new ClearLocalDataUseCase(patientRepository, arRepository, bulletinRepository, appointmentRepository, patientConsentRepository);
  }
}
