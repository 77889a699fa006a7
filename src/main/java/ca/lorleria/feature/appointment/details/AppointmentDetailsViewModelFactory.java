/*
 * Supplies an AppointmentDetailsViewModel built through its constructor from a Reducer and three
 * use cases. get() pulls one value from each provider and passes them to newInstance in a fixed
 * order. No members are injected afterwards, so the constructor receives every dependency.
 */
package ca.lorleria.feature.appointment.details;

import ca.lorleria.usecase.FetchPatientDataUseCase;
import ca.lorleria.usecase.GetAppointmentUseCase;
import ca.lorleria.usecase.PatientLinkUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppointmentDetailsViewModelFactory implements Factory<AppointmentDetailsViewModel> {
  private final Provider<AppointmentDetailsContract.Reducer> routerProvider;

  /**
   * Holds the PatientLinkUseCase provider, whose value reaches the second constructor argument.
   */
  private final Provider<PatientLinkUseCase> getAppointmentUseCaseProvider;

  private final Provider<FetchPatientDataUseCase> updateAppointmentUseCaseProvider;

  private final Provider<GetAppointmentUseCase> repositoryProvider;

  public AppointmentDetailsViewModelFactory(Provider<AppointmentDetailsContract.Reducer> routerProvider,
      Provider<PatientLinkUseCase> getAppointmentUseCaseProvider,
      Provider<FetchPatientDataUseCase> updateAppointmentUseCaseProvider,
      Provider<GetAppointmentUseCase> repositoryProvider) {
    this.routerProvider = routerProvider;
    this.getAppointmentUseCaseProvider = getAppointmentUseCaseProvider;
    this.updateAppointmentUseCaseProvider = updateAppointmentUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppointmentDetailsViewModel get() {
    // The argument order must follow the constructor: Reducer, PatientLinkUseCase,
    // FetchPatientDataUseCase, then GetAppointmentUseCase.
    return newInstance(routerProvider.get(), getAppointmentUseCaseProvider.get(), updateAppointmentUseCaseProvider.get(), repositoryProvider.get());
  }

  public static AppointmentDetailsViewModelFactory create(
      Provider<AppointmentDetailsContract.Reducer> routerProvider,
      Provider<PatientLinkUseCase> getAppointmentUseCaseProvider,
      Provider<FetchPatientDataUseCase> updateAppointmentUseCaseProvider,
      Provider<GetAppointmentUseCase> repositoryProvider) {
    return new AppointmentDetailsViewModelFactory(routerProvider, getAppointmentUseCaseProvider, updateAppointmentUseCaseProvider, repositoryProvider);
  }

  /**
   * Builds the view model without any provider, for callers that already hold all four
   * dependencies; each call returns a new object.
   */
  public static AppointmentDetailsViewModel newInstance(AppointmentDetailsContract.Reducer router,
      PatientLinkUseCase getAppointmentUseCase, FetchPatientDataUseCase updateAppointmentUseCase,
      GetAppointmentUseCase repository) {
    return new AppointmentDetailsViewModel(router, getAppointmentUseCase, updateAppointmentUseCase, repository);
  }
}
