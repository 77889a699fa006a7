package ca.lorleria.feature.reports.add.ui;

import ca.lorleria.usecase.PatientConsentUseCase;
import ca.lorleria.usecase.PerformPatientConsentUseCase;
import ca.lorleria.usecase.ReinstateConsentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates ReportAddPresenter purely by constructor. It has no injected fields, so there is no
 * members-injection step.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentDetailsPresenterFactory implements Factory<ReportAddPresenter> {
  private final Provider<PerformPatientConsentUseCase> consentUseCase;

  private final Provider<PatientConsentUseCase> consentDetailsUseCase;

  private final Provider<ReinstateConsentUseCase> consentRepository;

  public ConsentDetailsPresenterFactory(Provider<PerformPatientConsentUseCase> consentUseCase,
      Provider<PatientConsentUseCase> consentDetailsUseCase,
      Provider<ReinstateConsentUseCase> consentRepository) {
    this.consentUseCase = consentUseCase;
    this.consentDetailsUseCase = consentDetailsUseCase;
    this.consentRepository = consentRepository;
  }

  @Override
  public ReportAddPresenter get() {
    // Fetches all three use cases on every call. Under the activity-scoped binding, that happens
    // once per activity component.
    return newInstance(consentUseCase.get(), consentDetailsUseCase.get(), consentRepository.get());
  }

  public static ConsentDetailsPresenterFactory create(
      Provider<PerformPatientConsentUseCase> consentUseCase,
      Provider<PatientConsentUseCase> consentDetailsUseCase,
      Provider<ReinstateConsentUseCase> consentRepository) {
    return new ConsentDetailsPresenterFactory(consentUseCase, consentDetailsUseCase, consentRepository);
  }

  // The argument order matches ReportAddPresenter's constructor. The three parameters have
  // distinct types, so a swap fails to compile.
  public static ReportAddPresenter newInstance(PerformPatientConsentUseCase consentUseCase,
      PatientConsentUseCase consentDetailsUseCase, ReinstateConsentUseCase consentRepository) {
    return new ReportAddPresenter(consentUseCase, consentDetailsUseCase, consentRepository);
  }
}
