/*
 * Builds PatientLinkPhonesPresenter objects from a profile-links use case, a patient-data fetch
 * use case and a phone update use case. Each get() call takes one fresh value from each provider.
 * PharmacyActivitiesModule binds the result as the phones contract presenter, which
 * UpdatePharmacyProfilePhonesActivity injects.
 */
package ca.lorleria.feature.settings.pharmacy;

import ca.lorleria.usecase.FetchPatientDataUseCase;
import ca.lorleria.usecase.ProfileLinksUseCase;
import ca.lorleria.usecase.UpdatePatientPhonesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhonesPresenterFactory implements Factory<PatientLinkPhonesPresenter> {
  private final Provider<ProfileLinksUseCase> primaryUseCaseProvider;

  private final Provider<FetchPatientDataUseCase> secondaryUseCaseProvider;

  /**
   * Unlike the other two providers, this one is specific to phone updates; the first two match
   * those in InsurancePresenterFactory.
   */
  private final Provider<UpdatePatientPhonesUseCase> tertiaryUseCaseProvider;

  public PhonesPresenterFactory(Provider<ProfileLinksUseCase> primaryUseCaseProvider,
      Provider<FetchPatientDataUseCase> secondaryUseCaseProvider,
      Provider<UpdatePatientPhonesUseCase> tertiaryUseCaseProvider) {
    this.primaryUseCaseProvider = primaryUseCaseProvider;
    this.secondaryUseCaseProvider = secondaryUseCaseProvider;
    this.tertiaryUseCaseProvider = tertiaryUseCaseProvider;
  }

  public static PhonesPresenterFactory create(
      Provider<ProfileLinksUseCase> primaryUseCaseProvider,
      Provider<FetchPatientDataUseCase> secondaryUseCaseProvider,
      Provider<UpdatePatientPhonesUseCase> tertiaryUseCaseProvider) {
    return new PhonesPresenterFactory(primaryUseCaseProvider, secondaryUseCaseProvider, tertiaryUseCaseProvider);
  }

  public static PatientLinkPhonesPresenter newInstance(ProfileLinksUseCase primaryUseCase,
      FetchPatientDataUseCase secondaryUseCase, UpdatePatientPhonesUseCase tertiaryUseCase) {
    // The argument order must match the PatientLinkPhonesPresenter constructor.
    return new PatientLinkPhonesPresenter(primaryUseCase, secondaryUseCase, tertiaryUseCase);
  }

  @Override
  public PatientLinkPhonesPresenter get() {
    // A new presenter is built on every call. Reuse within an activity comes from the
    // @ActivityScope binding.
    return newInstance(primaryUseCaseProvider.get(), secondaryUseCaseProvider.get(), tertiaryUseCaseProvider.get());
  }
}
