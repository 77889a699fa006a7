package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.PatientConsentRepository;
import ca.lorleria.datasources.repository.StoreRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so each injection gets its own GetPatientConsentsUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportUseCaseFactory implements Factory<GetPatientConsentsUseCase> {
  private final Provider<PatientConsentRepository> stockRepository;

  private final Provider<StoreRepository> doctorRepository;

  public ReportUseCaseFactory(Provider<PatientConsentRepository> stockRepository,
      Provider<StoreRepository> doctorRepository) {
    this.stockRepository = stockRepository;
    this.doctorRepository = doctorRepository;
  }

  @Override
  public GetPatientConsentsUseCase get() {
    // PatientConsentRepository comes first and StoreRepository second, as the
    // GetPatientConsentsUseCase constructor takes them. Both providers are asked on each call.
    return newInstance(stockRepository.get(), doctorRepository.get());
  }

  public static ReportUseCaseFactory create(Provider<PatientConsentRepository> stockRepository,
      Provider<StoreRepository> doctorRepository) {
    return new ReportUseCaseFactory(stockRepository, doctorRepository);
  }

  /**
   * For callers that already hold both repositories. No provider is used.
   */
  public static GetPatientConsentsUseCase newInstance(PatientConsentRepository stockRepository,
      StoreRepository doctorRepository) {
    return new GetPatientConsentsUseCase(stockRepository, doctorRepository);
  }
}
