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
  private final Provider<PatientRepository> orderRepository;

  private final Provider<ArRepository> clinicRepository;

  private final Provider<BulletinRepository> prescriptionRepository;

  private final Provider<AppointmentRepository> stockRepository;

  private final Provider<PatientConsentRepository> patientRepository;

  public OrderSummaryUseCaseFactory(Provider<PatientRepository> orderRepository,
      Provider<ArRepository> clinicRepository,
      Provider<BulletinRepository> prescriptionRepository,
      Provider<AppointmentRepository> stockRepository,
      Provider<PatientConsentRepository> patientRepository) {
    this.orderRepository = orderRepository;
    this.clinicRepository = clinicRepository;
    this.prescriptionRepository = prescriptionRepository;
    this.stockRepository = stockRepository;
    this.patientRepository = patientRepository;
  }

  @Override
  public ClearLocalDataUseCase get() {
    // The five providers are asked in one fixed order on each call, matching the
    // ClearLocalDataUseCase constructor. Every type is distinct, so a reordering fails to compile
    // rather than binding the wrong repository.
    return newInstance(orderRepository.get(), clinicRepository.get(), prescriptionRepository.get(), stockRepository.get(), patientRepository.get());
  }

  public static OrderSummaryUseCaseFactory create(Provider<PatientRepository> orderRepository,
      Provider<ArRepository> clinicRepository,
      Provider<BulletinRepository> prescriptionRepository,
      Provider<AppointmentRepository> stockRepository,
      Provider<PatientConsentRepository> patientRepository) {
    return new OrderSummaryUseCaseFactory(orderRepository, clinicRepository, prescriptionRepository, stockRepository, patientRepository);
  }

  /**
   * Static path that takes all five repositories directly. No provider or scope is involved, so
   * the caller alone decides whether instances are shared.
   */
  public static ClearLocalDataUseCase newInstance(PatientRepository orderRepository,
      ArRepository clinicRepository, BulletinRepository prescriptionRepository,
      AppointmentRepository stockRepository, PatientConsentRepository patientRepository) {
    return new ClearLocalDataUseCase(orderRepository, clinicRepository, prescriptionRepository, stockRepository, patientRepository);
  }
}
