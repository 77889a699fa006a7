/*
 * Creates ChangeMismatchedProfilePresenter from five providers: a patch-patient use case, a
 * user-profile use case, the patient link, the store and the patient. get takes one value from
 * each provider in constructor order and passes them to newInstance, which only calls the
 * constructor. A new presenter therefore comes from every get call, and keeping one per activity
 * depends on the scoped binding in ChangeRecordModule.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.change;

import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.usecase.GetUserProfileUseCase;
import ca.lorleria.usecase.PatchPatientUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeRecordPresenterFactory implements Factory<ChangeMismatchedProfilePresenter> {
  private final Provider<PatchPatientUseCase> useCaseProvider;

  // Supplies the GetUserProfileUseCase, passed as the constructor's second argument.
  private final Provider<GetUserProfileUseCase> secondUseCaseProvider;

  private final Provider<PatientLink> patientLinkProvider;

  private final Provider<Store> storeProvider;

  private final Provider<Patient> patientProvider;

  public ChangeRecordPresenterFactory(Provider<PatchPatientUseCase> useCaseProvider,
      Provider<GetUserProfileUseCase> secondUseCaseProvider,
      Provider<PatientLink> patientLinkProvider, Provider<Store> storeProvider,
      Provider<Patient> patientProvider) {
    this.useCaseProvider = useCaseProvider;
    this.secondUseCaseProvider = secondUseCaseProvider;
    this.patientLinkProvider = patientLinkProvider;
    this.storeProvider = storeProvider;
    this.patientProvider = patientProvider;
  }

  @Override
  public ChangeMismatchedProfilePresenter get() {
    return newInstance(useCaseProvider.get(), secondUseCaseProvider.get(), patientLinkProvider.get(), storeProvider.get(), patientProvider.get());
  }

  public static ChangeRecordPresenterFactory create(Provider<PatchPatientUseCase> useCaseProvider,
      Provider<GetUserProfileUseCase> secondUseCaseProvider,
      Provider<PatientLink> patientLinkProvider, Provider<Store> storeProvider,
      Provider<Patient> patientProvider) {
    return new ChangeRecordPresenterFactory(useCaseProvider, secondUseCaseProvider, patientLinkProvider, storeProvider, patientProvider);
  }

  // The argument order here must match the presenter constructor: patch use case, profile use
  // case, link, store, patient.
  public static ChangeMismatchedProfilePresenter newInstance(
      PatchPatientUseCase useCase, GetUserProfileUseCase secondUseCase,
      PatientLink patientLink, Store store, Patient patient) {
    return new ChangeMismatchedProfilePresenter(useCase, secondUseCase, patientLink, store, patient);
  }
}
