/*
 * Dagger factory that builds LinkPatientSelfPresenter2 from a registration-eligibility use case, a
 * profile use case, a store use case and the user session. The constructor and create only store
 * providers; get() resolves all four on each call and passes them to newInstance, which calls the
 * presenter constructor. The factory keeps no instance, so each get() yields a new presenter.
 */
package ca.lorleria.feature.linkpatient.self.ui;

import ca.lorleria.usecase.GetUserProfileUseCase;
import ca.lorleria.usecase.RegistrationEligibilityUseCase;
import ca.lorleria.usecase.StoreUseCase;
import ca.lorleria.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PatientLinkSuccessPresenterFactory implements Factory<LinkPatientSelfPresenter2> {
  /**
   * Provider field names follow constructor parameter names, not their types. For example,
   * getPatientRegistrationEligibilityProvider supplies RegistrationEligibilityUseCase. Argument order must match
   * the presenter constructor.
   */
  private final Provider<RegistrationEligibilityUseCase> getPatientRegistrationEligibilityProvider;

  private final Provider<GetUserProfileUseCase> getProfilesProvider;

  private final Provider<StoreUseCase> storeSelectionUseCaseProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Only stores the providers; no dependency is resolved until get().
   */
  public PatientLinkSuccessPresenterFactory(
      Provider<RegistrationEligibilityUseCase> getPatientRegistrationEligibilityProvider,
      Provider<GetUserProfileUseCase> getProfilesProvider,
      Provider<StoreUseCase> storeSelectionUseCaseProvider,
      Provider<UserSession> userSessionProvider) {
    this.getPatientRegistrationEligibilityProvider = getPatientRegistrationEligibilityProvider;
    this.getProfilesProvider = getProfilesProvider;
    this.storeSelectionUseCaseProvider = storeSelectionUseCaseProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public LinkPatientSelfPresenter2 get() {
    // Each call resolves every provider once, in constructor-parameter order, and builds a new
    // presenter.
    return newInstance(getPatientRegistrationEligibilityProvider.get(), getProfilesProvider.get(), storeSelectionUseCaseProvider.get(), userSessionProvider.get());
  }

  public static PatientLinkSuccessPresenterFactory create(
      Provider<RegistrationEligibilityUseCase> getPatientRegistrationEligibilityProvider,
      Provider<GetUserProfileUseCase> getProfilesProvider,
      Provider<StoreUseCase> storeSelectionUseCaseProvider,
      Provider<UserSession> userSessionProvider) {
    // Static entry point that forwards to the constructor unchanged.
    return new PatientLinkSuccessPresenterFactory(getPatientRegistrationEligibilityProvider, getProfilesProvider, storeSelectionUseCaseProvider, userSessionProvider);
  }

  public static LinkPatientSelfPresenter2 newInstance(
      RegistrationEligibilityUseCase getPatientRegistrationEligibility,
      GetUserProfileUseCase getProfiles, StoreUseCase storeSelectionUseCase,
      UserSession userSession) {
    // Builds the presenter from already-resolved dependencies; get() routes through here.
    return new LinkPatientSelfPresenter2(getPatientRegistrationEligibility, getProfiles, storeSelectionUseCase, userSession);
  }
}
