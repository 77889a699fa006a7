/*
 * Builds IdentityValidationPresenter objects for Dagger by constructor injection. It keeps five
 * providers, one per use case the presenter's constructor needs. get() resolves all five and
 * passes them positionally to newInstance, which calls the constructor. Each get() produces a new
 * presenter; sharing one instance would depend on scoping applied outside this class.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation;

import ca.lorleria.usecase.AppointmentUseCase;
import ca.lorleria.usecase.GetAppointmentServiceTypesUseCase;
import ca.lorleria.usecase.GetAppointmentSlotsUseCase;
import ca.lorleria.usecase.ProfileLinksUseCase;
import ca.lorleria.usecase.StoreUseCase;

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
public final class IdentityValidationPresenter_Factory implements Factory<IdentityValidationPresenter> {
  private final Provider<StoreUseCase> loadPatientProvider;

  private final Provider<GetAppointmentSlotsUseCase> savePatientProvider;

  private final Provider<AppointmentUseCase> checkEligibilityProvider;

  private final Provider<ProfileLinksUseCase> uploadImageProvider;

  private final Provider<GetAppointmentServiceTypesUseCase> fetchPlansProvider;

  public IdentityValidationPresenter_Factory(Provider<StoreUseCase> loadPatientProvider,
      Provider<GetAppointmentSlotsUseCase> savePatientProvider,
      Provider<AppointmentUseCase> checkEligibilityProvider,
      Provider<ProfileLinksUseCase> uploadImageProvider,
      Provider<GetAppointmentServiceTypesUseCase> fetchPlansProvider) {
    this.loadPatientProvider = loadPatientProvider;
    this.savePatientProvider = savePatientProvider;
    this.checkEligibilityProvider = checkEligibilityProvider;
    this.uploadImageProvider = uploadImageProvider;
    this.fetchPlansProvider = fetchPlansProvider;
  }

  @Override
  public IdentityValidationPresenter get() {
    // Argument order must follow the constructor: StoreUseCase, GetAppointmentSlotsUseCase,
    // AppointmentUseCase, ProfileLinksUseCase, then GetAppointmentServiceTypesUseCase. All five
    // providers are resolved before construction, so an exception from any of them means no
    // presenter is built.
    return newInstance(loadPatientProvider.get(), savePatientProvider.get(), checkEligibilityProvider.get(), uploadImageProvider.get(), fetchPlansProvider.get());
  }

  // Only wraps the providers; no use case is resolved until get() is called.
  public static IdentityValidationPresenter_Factory create(
      Provider<StoreUseCase> loadPatientProvider,
      Provider<GetAppointmentSlotsUseCase> savePatientProvider,
      Provider<AppointmentUseCase> checkEligibilityProvider,
      Provider<ProfileLinksUseCase> uploadImageProvider,
      Provider<GetAppointmentServiceTypesUseCase> fetchPlansProvider) {
    return new IdentityValidationPresenter_Factory(loadPatientProvider, savePatientProvider, checkEligibilityProvider, uploadImageProvider, fetchPlansProvider);
  }

  // Callable without Dagger by passing the five use cases directly; no providers are involved.
  public static IdentityValidationPresenter newInstance(StoreUseCase loadPatient,
      GetAppointmentSlotsUseCase savePatient, AppointmentUseCase checkEligibility,
      ProfileLinksUseCase uploadImage, GetAppointmentServiceTypesUseCase fetchPlans) {
    return new IdentityValidationPresenter(loadPatient, savePatient, checkEligibility, uploadImage, fetchPlans);
  }
}
