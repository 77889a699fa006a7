/*
 * Creates a ReportAddPresenter from three consent use cases each time get() is called. It takes
 * one value from each provider and passes them to the constructor in a fixed order: the
 * perform-consent use case, the patient-consent use case, then the reinstate use case. Unlike the
 * fragment factories, no field injection follows, so the presenter receives everything through its
 * constructor. ReportAddUiModule binds ReportAddPresenter as the ConsentDetailsPresenter.
 */
package ca.lorleria.feature.reports.add.ui;

import ca.lorleria.usecase.PatientConsentUseCase;
import ca.lorleria.usecase.PerformPatientConsentUseCase;
import ca.lorleria.usecase.ReinstateConsentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentDetailsPresenterFactory implements Factory<ReportAddPresenter> {
  private final Provider<PerformPatientConsentUseCase> consentUseCase;

  private final Provider<PatientConsentUseCase> revokePatientConsentProvider;

  private final Provider<ReinstateConsentUseCase> reinstatePatientConsentProvider;

  public ConsentDetailsPresenterFactory(Provider<PerformPatientConsentUseCase> consentUseCase,
      Provider<PatientConsentUseCase> revokePatientConsentProvider,
      Provider<ReinstateConsentUseCase> reinstatePatientConsentProvider) {
    this.consentUseCase = consentUseCase;
    this.revokePatientConsentProvider = revokePatientConsentProvider;
    this.reinstatePatientConsentProvider = reinstatePatientConsentProvider;
  }

  @Override
  public ReportAddPresenter get() {
    // Arguments must follow the constructor's parameter order. The three types differ, so the
    // compiler rejects a swapped pair.
    return newInstance(consentUseCase.get(), revokePatientConsentProvider.get(), reinstatePatientConsentProvider.get());
  }

  public static ConsentDetailsPresenterFactory create(
      Provider<PerformPatientConsentUseCase> consentUseCase,
      Provider<PatientConsentUseCase> revokePatientConsentProvider,
      Provider<ReinstateConsentUseCase> reinstatePatientConsentProvider) {
    return new ConsentDetailsPresenterFactory(consentUseCase, revokePatientConsentProvider, reinstatePatientConsentProvider);
  }

  // Plain construction shared by get(), letting the presenter be built from ready values without
  // any providers.
  public static ReportAddPresenter newInstance(PerformPatientConsentUseCase consentUseCase,
      PatientConsentUseCase revokePatientConsent, ReinstateConsentUseCase reinstatePatientConsent) {
    return new ReportAddPresenter(consentUseCase, revokePatientConsent, reinstatePatientConsent);
  }
}
