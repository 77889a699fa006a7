/*
 * Builds NewPatientRegistrationViewModel objects for the dependency graph. It holds eight
 * providers, and each get() resolves all eight afresh and passes them to newInstance, which calls
 * the view model constructor. The factory caches nothing itself, so reusing one view model relies
 * on a scoped binding around it, such as the @ActivityScope binding of CompleteProfileBase in
 * NewPatientRegistrationFragmentsModule.
 */
package ca.lorleria.feature.newpatientregistration;

import ca.lorleria.usecase.GetUserProfileUseCase;
import ca.lorleria.usecase.DependentCreationUseCase;
import ca.lorleria.usecase.UpdatePatientUseCase;
import ca.lorleria.usecase.UpdatePatientUseCase2;
import ca.lorleria.usecase.BookAppointmentUseCase;
import ca.lorleria.usecase.SearchUserUseCase;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewPatientRegistrationPresenter_Factory implements Factory<NewPatientRegistrationViewModel> {
  /**
   * Supplies the UserSession, the first constructor argument.
   */
  private final Provider<UserSession> userSessionProvider;

  /**
   * Supplies the UpdatePatientUseCase2, the second constructor argument.
   */
  private final Provider<UpdatePatientUseCase2> allergyLookupUseCaseProvider;

  /**
   * Supplies the GetUserProfileUseCase, the third constructor argument.
   */
  private final Provider<GetUserProfileUseCase> patientRegistrationUseCaseProvider;

  private final Provider<DependentCreationUseCase> patientValidationUseCaseProvider;

  /**
   * Supplies the BookAppointmentUseCase, the fifth constructor argument.
   */
  private final Provider<BookAppointmentUseCase> registrationDataUseCaseProvider;

  private final Provider<SearchUserUseCase> consentUseCaseProvider;

  /**
   * Supplies the FlavorUtil, the seventh constructor argument.
   */
  private final Provider<FlavorUtil> dateFormatterProvider;

  /**
   * Supplies the UpdatePatientUseCase, the last constructor argument. It is a separate provider
   * from the UpdatePatientUseCase2 one, so the two positions must not be swapped.
   */
  private final Provider<UpdatePatientUseCase> insuranceLookupUseCaseProvider;

  /**
   * Only stores the providers; no dependency is resolved until get().
   */
  public NewPatientRegistrationPresenter_Factory(Provider<UserSession> userSessionProvider,
      Provider<UpdatePatientUseCase2> allergyLookupUseCaseProvider,
      Provider<GetUserProfileUseCase> patientRegistrationUseCaseProvider,
      Provider<DependentCreationUseCase> patientValidationUseCaseProvider,
      Provider<BookAppointmentUseCase> registrationDataUseCaseProvider,
      Provider<SearchUserUseCase> consentUseCaseProvider,
      Provider<FlavorUtil> dateFormatterProvider,
      Provider<UpdatePatientUseCase> insuranceLookupUseCaseProvider) {
    this.userSessionProvider = userSessionProvider;
    this.allergyLookupUseCaseProvider = allergyLookupUseCaseProvider;
    this.patientRegistrationUseCaseProvider = patientRegistrationUseCaseProvider;
    this.patientValidationUseCaseProvider = patientValidationUseCaseProvider;
    this.registrationDataUseCaseProvider = registrationDataUseCaseProvider;
    this.consentUseCaseProvider = consentUseCaseProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.insuranceLookupUseCaseProvider = insuranceLookupUseCaseProvider;
  }

  @Override
  public NewPatientRegistrationViewModel get() {
    // Each call invokes every provider once and builds a new view model. For example, two calls
    // yield two distinct view models, and, for unscoped providers, two of each use case.
    return newInstance(userSessionProvider.get(), allergyLookupUseCaseProvider.get(), patientRegistrationUseCaseProvider.get(), patientValidationUseCaseProvider.get(), registrationDataUseCaseProvider.get(), consentUseCaseProvider.get(), dateFormatterProvider.get(), insuranceLookupUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order.
   */
  public static NewPatientRegistrationPresenter_Factory create(
      Provider<UserSession> userSessionProvider,
      Provider<UpdatePatientUseCase2> allergyLookupUseCaseProvider,
      Provider<GetUserProfileUseCase> patientRegistrationUseCaseProvider,
      Provider<DependentCreationUseCase> patientValidationUseCaseProvider,
      Provider<BookAppointmentUseCase> registrationDataUseCaseProvider,
      Provider<SearchUserUseCase> consentUseCaseProvider,
      Provider<FlavorUtil> dateFormatterProvider,
      Provider<UpdatePatientUseCase> insuranceLookupUseCaseProvider) {
    return new NewPatientRegistrationPresenter_Factory(userSessionProvider, allergyLookupUseCaseProvider, patientRegistrationUseCaseProvider, patientValidationUseCaseProvider, registrationDataUseCaseProvider, consentUseCaseProvider, dateFormatterProvider, insuranceLookupUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved values with no providers involved. Its parameters
   * follow the constructor's order exactly, from UserSession through UpdatePatientUseCase.
   */
  public static NewPatientRegistrationViewModel newInstance(UserSession userSession,
      UpdatePatientUseCase2 allergyLookupUseCase,
      GetUserProfileUseCase patientRegistrationUseCase,
      DependentCreationUseCase patientValidationUseCase,
      BookAppointmentUseCase registrationDataUseCase, SearchUserUseCase consentUseCase,
      FlavorUtil dateFormatter, UpdatePatientUseCase insuranceLookupUseCase) {
    return new NewPatientRegistrationViewModel(userSession, allergyLookupUseCase, patientRegistrationUseCase, patientValidationUseCase, registrationDataUseCase, consentUseCase, dateFormatter, insuranceLookupUseCase);
  }
}
