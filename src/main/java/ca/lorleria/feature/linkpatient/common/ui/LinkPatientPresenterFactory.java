/*
 * Creates LinkPatientPresenter by constructor injection from four providers: a user profile use
 * case, a patient link details lookup, a registration link use case and a flavor utility. get()
 * calls each provider once and passes the results to newInstance in constructor order. Nothing is
 * cached here, so each get yields a new presenter unless an outer scope wraps this factory.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase;
import ca.lorleria.usecase.GetUserProfileUseCase;
import ca.lorleria.usecase.RegistrationLinkUseCase;
import ca.lorleria.util.FlavorUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkPatientPresenterFactory implements Factory<LinkPatientPresenter> {
  /**
   * Field names differ from their types (getProfiles, patientLookup, linkStatus), but each field
   * is passed only to the constructor parameter of the same type.
   */
  private final Provider<GetUserProfileUseCase> getProfilesProvider;

  private final Provider<GetProfilePatientLinkDetailsUseCase> patientLookupUseCaseProvider;

  private final Provider<RegistrationLinkUseCase> linkStatusUseCaseProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public LinkPatientPresenterFactory(Provider<GetUserProfileUseCase> getProfilesProvider,
      Provider<GetProfilePatientLinkDetailsUseCase> patientLookupUseCaseProvider,
      Provider<RegistrationLinkUseCase> linkStatusUseCaseProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.getProfilesProvider = getProfilesProvider;
    this.patientLookupUseCaseProvider = patientLookupUseCaseProvider;
    this.linkStatusUseCaseProvider = linkStatusUseCaseProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  /**
   * A new presenter is returned on every call, built from fresh provider results.
   */
  @Override
  public LinkPatientPresenter get() {
    return newInstance(
        getProfilesProvider.get(),
        patientLookupUseCaseProvider.get(),
        linkStatusUseCaseProvider.get(),
        flavorUtilProvider.get());
  }

  public static LinkPatientPresenterFactory create(
      Provider<GetUserProfileUseCase> getProfilesProvider,
      Provider<GetProfilePatientLinkDetailsUseCase> patientLookupUseCaseProvider,
      Provider<RegistrationLinkUseCase> linkStatusUseCaseProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new LinkPatientPresenterFactory(getProfilesProvider, patientLookupUseCaseProvider, linkStatusUseCaseProvider, flavorUtilProvider);
  }

  /**
   * Direct construction for callers that already hold all four dependencies, skipping the
   * providers.
   */
  public static LinkPatientPresenter newInstance(GetUserProfileUseCase getProfiles,
      GetProfilePatientLinkDetailsUseCase patientLookupUseCase,
      RegistrationLinkUseCase linkStatusUseCase, FlavorUtil flavorUtil) {
    return new LinkPatientPresenter(getProfiles, patientLookupUseCase, linkStatusUseCase, flavorUtil);
  }
}
