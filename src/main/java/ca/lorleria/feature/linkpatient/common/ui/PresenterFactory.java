/*
 * Supplies LinkPatientPresenter2 instances for dependency injection from seven providers: the user
 * session, five use cases (store, user profile, link patient, patient link registration and
 * pending self-registration recipients) and the flavor utility. get() asks every provider for a
 * value on each call and hands the values to newInstance in that fixed order. newInstance passes
 * them unchanged to the presenter's constructor, so each get() builds a new presenter. create and
 * the public constructor only store the providers, and nothing is resolved until get() runs.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import ca.lorleria.user.UserSession;
import ca.lorleria.usecase.GetPendingSelfRegistrationRecipientsUseCase;
import ca.lorleria.usecase.GetUserProfileUseCase;
import ca.lorleria.usecase.LinkPatientUseCase;
import ca.lorleria.usecase.PatientLinkRegistrationUseCase;
import ca.lorleria.usecase.StoreUseCase;
import ca.lorleria.util.FlavorUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterFactory implements Factory<LinkPatientPresenter2> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<StoreUseCase> storeUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<LinkPatientUseCase> linkPatientUseCaseProvider;

  private final Provider<PatientLinkRegistrationUseCase> patientLinkRegistrationUseCaseProvider;

  private final Provider<GetPendingSelfRegistrationRecipientsUseCase> getPendingSelfRegistrationRecipientsUseCaseProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  /**
   * Keeps the providers rather than their values, so each later get() call sees whatever each
   * provider returns at that time.
   */
  public PresenterFactory(Provider<UserSession> userSessionProvider,
      Provider<StoreUseCase> storeUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<LinkPatientUseCase> linkPatientUseCaseProvider,
      Provider<PatientLinkRegistrationUseCase> patientLinkRegistrationUseCaseProvider,
      Provider<GetPendingSelfRegistrationRecipientsUseCase> getPendingSelfRegistrationRecipientsUseCaseProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.userSessionProvider = userSessionProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.linkPatientUseCaseProvider = linkPatientUseCaseProvider;
    this.patientLinkRegistrationUseCaseProvider = patientLinkRegistrationUseCaseProvider;
    this.getPendingSelfRegistrationRecipientsUseCaseProvider = getPendingSelfRegistrationRecipientsUseCaseProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  public static PresenterFactory create(Provider<UserSession> userSessionProvider,
      Provider<StoreUseCase> storeUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<LinkPatientUseCase> linkPatientUseCaseProvider,
      Provider<PatientLinkRegistrationUseCase> patientLinkRegistrationUseCaseProvider,
      Provider<GetPendingSelfRegistrationRecipientsUseCase> getPendingSelfRegistrationRecipientsUseCaseProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new PresenterFactory(userSessionProvider, storeUseCaseProvider, getUserProfileUseCaseProvider, linkPatientUseCaseProvider, patientLinkRegistrationUseCaseProvider, getPendingSelfRegistrationRecipientsUseCaseProvider, flavorUtilProvider);
  }

  /**
   * Lets code that already holds all seven dependencies build a presenter directly. The arguments
   * go to the constructor in the same order.
   */
  public static LinkPatientPresenter2 newInstance(UserSession userSession,
      StoreUseCase storeUseCase, GetUserProfileUseCase getUserProfileUseCase,
      LinkPatientUseCase linkPatientUseCase,
      PatientLinkRegistrationUseCase patientLinkRegistrationUseCase,
      GetPendingSelfRegistrationRecipientsUseCase getPendingSelfRegistrationRecipientsUseCase,
      FlavorUtil flavorUtil) {
    return new LinkPatientPresenter2(userSession, storeUseCase, getUserProfileUseCase, linkPatientUseCase, patientLinkRegistrationUseCase, getPendingSelfRegistrationRecipientsUseCase, flavorUtil);
  }

  @Override
  public LinkPatientPresenter2 get() {
    // Providers are read in parameter order. If any of them fails, no presenter is built.
    return newInstance(userSessionProvider.get(), storeUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), linkPatientUseCaseProvider.get(), patientLinkRegistrationUseCaseProvider.get(), getPendingSelfRegistrationRecipientsUseCaseProvider.get(), flavorUtilProvider.get());
  }
}
