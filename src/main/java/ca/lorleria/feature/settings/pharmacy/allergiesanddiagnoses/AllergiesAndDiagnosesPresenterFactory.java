/*
 * Creates an AllergiesAndDiagnosesPresenter from four use cases. Each get() asks every provider
 * for its use case and passes the four values to newInstance, which calls the presenter
 * constructor, so each get() yields a new presenter. create builds the factory once from the
 * providers, and get() can then be called whenever a presenter is needed.
 */
package ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses;

import ca.lorleria.usecase.FetchPatientDataUseCase;
import ca.lorleria.usecase.GetPatientUseCase;
import ca.lorleria.usecase.PatientUpdateUseCase;
import ca.lorleria.usecase.ProfileLinksUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllergiesAndDiagnosesPresenterFactory implements Factory<AllergiesAndDiagnosesPresenter> {
  private final Provider<FetchPatientDataUseCase> fetchPatientDataUseCaseProvider;

  private final Provider<ProfileLinksUseCase> profileLinksUseCaseProvider;

  private final Provider<PatientUpdateUseCase> patientUpdateUseCaseProvider;

  private final Provider<GetPatientUseCase> getPatientUseCaseProvider;

  public AllergiesAndDiagnosesPresenterFactory(Provider<FetchPatientDataUseCase> fetchPatientDataUseCaseProvider,
      Provider<ProfileLinksUseCase> profileLinksUseCaseProvider,
      Provider<PatientUpdateUseCase> patientUpdateUseCaseProvider,
      Provider<GetPatientUseCase> getPatientUseCaseProvider) {
    this.fetchPatientDataUseCaseProvider = fetchPatientDataUseCaseProvider;
    this.profileLinksUseCaseProvider = profileLinksUseCaseProvider;
    this.patientUpdateUseCaseProvider = patientUpdateUseCaseProvider;
    this.getPatientUseCaseProvider = getPatientUseCaseProvider;
  }

  @Override
  public AllergiesAndDiagnosesPresenter get() {
    // The providers are queried left to right in constructor-argument order. An exception from any
    // of them ends the call before a presenter is constructed.
    return newInstance(fetchPatientDataUseCaseProvider.get(), profileLinksUseCaseProvider.get(), patientUpdateUseCaseProvider.get(), getPatientUseCaseProvider.get());
  }

  public static AllergiesAndDiagnosesPresenterFactory create(
      Provider<FetchPatientDataUseCase> fetchPatientDataUseCaseProvider,
      Provider<ProfileLinksUseCase> profileLinksUseCaseProvider,
      Provider<PatientUpdateUseCase> patientUpdateUseCaseProvider,
      Provider<GetPatientUseCase> getPatientUseCaseProvider) {
    return new AllergiesAndDiagnosesPresenterFactory(fetchPatientDataUseCaseProvider, profileLinksUseCaseProvider, patientUpdateUseCaseProvider, getPatientUseCaseProvider);
  }

  /**
   * The four parameters have four different types, so passing them in the wrong order fails to
   * compile instead of swapping use cases; the argument named patientDetailsUseCase is the
   * PatientUpdateUseCase.
   */
  public static AllergiesAndDiagnosesPresenter newInstance(
      FetchPatientDataUseCase fetchPatientDataUseCase, ProfileLinksUseCase profileLinksUseCase,
      PatientUpdateUseCase patientDetailsUseCase, GetPatientUseCase getPatientUseCase) {
    return new AllergiesAndDiagnosesPresenter(fetchPatientDataUseCase, profileLinksUseCase, patientDetailsUseCase, getPatientUseCase);
  }
}
