/*
 * Builds PatientLinkEditPresenter objects for Dagger from three use-case providers. The
 * constructor only stores the providers. get() resolves one value from each provider and passes
 * them to newInstance, which calls the presenter constructor. create is the static way to obtain a
 * factory over the same three providers.
 */
package ca.lorleria.feature.settings.pharmacy;

import ca.lorleria.usecase.FetchPatientDataUseCase;
import ca.lorleria.usecase.ProfileLinksUseCase;
import ca.lorleria.usecase.UpdatePatientAddresses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsurancePresenterFactory2 implements Factory<PatientLinkEditPresenter> {
  private final Provider<UpdatePatientAddresses> insuranceUseCaseProvider;

  private final Provider<ProfileLinksUseCase> patientUseCaseProvider;

  private final Provider<FetchPatientDataUseCase> pharmacyUseCaseProvider;

  public InsurancePresenterFactory2(Provider<UpdatePatientAddresses> insuranceUseCaseProvider,
      Provider<ProfileLinksUseCase> patientUseCaseProvider,
      Provider<FetchPatientDataUseCase> pharmacyUseCaseProvider) {
    this.insuranceUseCaseProvider = insuranceUseCaseProvider;
    this.patientUseCaseProvider = patientUseCaseProvider;
    this.pharmacyUseCaseProvider = pharmacyUseCaseProvider;
  }

  @Override
  public PatientLinkEditPresenter get() {
    // Every call resolves all three providers again and constructs a fresh presenter, so this
    // factory keeps no presenter of its own between calls.
    return newInstance(insuranceUseCaseProvider.get(), patientUseCaseProvider.get(), pharmacyUseCaseProvider.get());
  }

  public static InsurancePresenterFactory2 create(
      Provider<UpdatePatientAddresses> insuranceUseCaseProvider,
      Provider<ProfileLinksUseCase> patientUseCaseProvider,
      Provider<FetchPatientDataUseCase> pharmacyUseCaseProvider) {
    return new InsurancePresenterFactory2(insuranceUseCaseProvider, patientUseCaseProvider, pharmacyUseCaseProvider);
  }

  /**
   * Arguments reach the presenter constructor in this exact order: addresses update, profile
   * links, patient data fetch. Reordering the parameters here would require the constructor to
   * change to match.
   */
  public static PatientLinkEditPresenter newInstance(UpdatePatientAddresses insuranceUseCase,
      ProfileLinksUseCase patientUseCase, FetchPatientDataUseCase pharmacyUseCase) {
    return new PatientLinkEditPresenter(insuranceUseCase, patientUseCase, pharmacyUseCase);
  }
}
