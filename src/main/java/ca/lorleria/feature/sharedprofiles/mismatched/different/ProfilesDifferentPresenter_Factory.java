/*
 * Builds ResolveProfileMismatchPresenter from three use cases plus the PatientLink and Store that
 * ProfilesDifferentModule reads from the intent. get reads all five providers and calls
 * newInstance, so each call makes a new presenter. Sharing one presenter per activity comes from
 * the ActivityScope binding in ProfilesDifferentModule, not from this class.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.different;

import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.usecase.GetPatientUseCase;
import ca.lorleria.usecase.GetUserProfileUseCase;
import ca.lorleria.usecase.PatchPatientUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ProfilesDifferentPresenter_Factory implements Factory<ResolveProfileMismatchPresenter> {
  /**
   * Arguments are matched by position, not by field name: get patient, get user profile and patch
   * patient use cases, then the link and the store.
   */
  private final Provider<GetPatientUseCase> patientLinkUseCaseProvider;

  private final Provider<GetUserProfileUseCase> checkUseCaseProvider;

  private final Provider<PatchPatientUseCase> storeUseCaseProvider;

  private final Provider<PatientLink> patientLinkProvider;

  private final Provider<Store> storeProvider;

  public ProfilesDifferentPresenter_Factory(
      Provider<GetPatientUseCase> patientLinkUseCaseProvider,
      Provider<GetUserProfileUseCase> checkUseCaseProvider,
      Provider<PatchPatientUseCase> storeUseCaseProvider,
      Provider<PatientLink> patientLinkProvider, Provider<Store> storeProvider) {
    this.patientLinkUseCaseProvider = patientLinkUseCaseProvider;
    this.checkUseCaseProvider = checkUseCaseProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
    this.patientLinkProvider = patientLinkProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ResolveProfileMismatchPresenter get() {
    // Reads the providers in constructor order; the link and store providers throw if their intent
    // extras are missing.
    return newInstance(patientLinkUseCaseProvider.get(), checkUseCaseProvider.get(), storeUseCaseProvider.get(), patientLinkProvider.get(), storeProvider.get());
  }

  public static ProfilesDifferentPresenter_Factory create(
      Provider<GetPatientUseCase> patientLinkUseCaseProvider,
      Provider<GetUserProfileUseCase> checkUseCaseProvider,
      Provider<PatchPatientUseCase> storeUseCaseProvider,
      Provider<PatientLink> patientLinkProvider, Provider<Store> storeProvider) {
    return new ProfilesDifferentPresenter_Factory(patientLinkUseCaseProvider, checkUseCaseProvider, storeUseCaseProvider, patientLinkProvider, storeProvider);
  }

  /**
   * Bypasses the graph entirely; the caller must supply all five dependencies.
   */
  public static ResolveProfileMismatchPresenter newInstance(
      GetPatientUseCase patientLinkUseCase, GetUserProfileUseCase checkUseCase,
      PatchPatientUseCase storeUseCase, PatientLink patientLink, Store store) {
    return new ResolveProfileMismatchPresenter(patientLinkUseCase, checkUseCase, storeUseCase, patientLink, store);
  }
}
