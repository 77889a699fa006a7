/*
 * Builds MismatchedProfilesPresenter instances by constructor injection. Four providers hold the
 * use case, patient link, store and patient. get() asks each one for a value and passes the values
 * in constructor order to newInstance, which calls the presenter constructor. Nothing is cached
 * here, so each get() call builds a new presenter.
 */
package ca.lorleria.feature.sharedprofiles.mismatched;

import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.usecase.GetUserProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MismatchedPresenterFactory implements Factory<MismatchedProfilesPresenter> {
  private final Provider<GetUserProfileUseCase> useCaseProvider;

  private final Provider<PatientLink> patientLinkProvider;

  private final Provider<Store> storeProvider;

  private final Provider<Patient> patientProvider;

  public MismatchedPresenterFactory(Provider<GetUserProfileUseCase> useCaseProvider,
      Provider<PatientLink> patientLinkProvider, Provider<Store> storeProvider,
      Provider<Patient> patientProvider) {
    this.useCaseProvider = useCaseProvider;
    this.patientLinkProvider = patientLinkProvider;
    this.storeProvider = storeProvider;
    this.patientProvider = patientProvider;
  }

  @Override
  public MismatchedProfilesPresenter get() {
    // Each provider is queried on every call, so the presenter receives whatever its providers
    // return at that moment.
    return newInstance(useCaseProvider.get(), patientLinkProvider.get(), storeProvider.get(), patientProvider.get());
  }

  public static MismatchedPresenterFactory create(
      Provider<GetUserProfileUseCase> useCaseProvider, Provider<PatientLink> patientLinkProvider,
      Provider<Store> storeProvider, Provider<Patient> patientProvider) {
    return new MismatchedPresenterFactory(useCaseProvider, patientLinkProvider, storeProvider, patientProvider);
  }

  /**
   * Static entry point that skips the providers, letting a caller that already holds all four
   * values build a presenter directly.
   */
  public static MismatchedProfilesPresenter newInstance(GetUserProfileUseCase useCase,
      PatientLink patientLink, Store store, Patient patient) {
    return new MismatchedProfilesPresenter(useCase, patientLink, store, patient);
  }
}
