/*
 * Builds a DependentLinkPresenter from a user session and two use cases, each read from its
 * provider on every get(). The ScopeMetadata annotation carries no scope, so this factory creates
 * a new presenter on each call and keeps none. The field patientLinkUseCaseProvider holds the
 * GetUserProfileUseCase and dependentLinkUseCaseProvider holds the PatientLinkUseCase; the order
 * passed to newInstance must match the presenter constructor's parameters.
 */
package ca.lorleria.feature.linkpatient.ui;

import ca.lorleria.usecase.GetUserProfileUseCase;
import ca.lorleria.usecase.PatientLinkUseCase;
import ca.lorleria.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkPatientPresenter_Factory implements Factory<DependentLinkPresenter> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<GetUserProfileUseCase> patientLinkUseCaseProvider;

  private final Provider<PatientLinkUseCase> dependentLinkUseCaseProvider;

  public LinkPatientPresenter_Factory(Provider<UserSession> userSessionProvider,
      Provider<GetUserProfileUseCase> patientLinkUseCaseProvider,
      Provider<PatientLinkUseCase> dependentLinkUseCaseProvider) {
    this.userSessionProvider = userSessionProvider;
    this.patientLinkUseCaseProvider = patientLinkUseCaseProvider;
    this.dependentLinkUseCaseProvider = dependentLinkUseCaseProvider;
  }

  @Override
  public DependentLinkPresenter get() {
    return newInstance(userSessionProvider.get(), patientLinkUseCaseProvider.get(), dependentLinkUseCaseProvider.get());
  }

  public static LinkPatientPresenter_Factory create(Provider<UserSession> userSessionProvider,
      Provider<GetUserProfileUseCase> patientLinkUseCaseProvider,
      Provider<PatientLinkUseCase> dependentLinkUseCaseProvider) {
    return new LinkPatientPresenter_Factory(userSessionProvider, patientLinkUseCaseProvider, dependentLinkUseCaseProvider);
  }

  /**
   * Arguments go to the constructor in the order session, profile use case, link use case.
   */
  public static DependentLinkPresenter newInstance(UserSession userSession,
      GetUserProfileUseCase patientLinkUseCase,
      PatientLinkUseCase dependentLinkUseCase) {
    return new DependentLinkPresenter(userSession, patientLinkUseCase, dependentLinkUseCase);
  }
}
