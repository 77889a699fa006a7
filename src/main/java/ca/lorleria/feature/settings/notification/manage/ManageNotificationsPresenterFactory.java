/*
 * Dagger factory for NotificationPreferencesPresenter, the class bound to the fragment's presenter
 * interface in ManageNotificationsFragmentModule. It holds one provider per use case, and each
 * get() draws one value from all eight and passes them to the presenter constructor through
 * newInstance. create is the static way to build the factory, and newInstance builds a presenter
 * from ready objects without providers.
 */
package ca.lorleria.feature.settings.notification.manage;

import ca.lorleria.usecase.GetNotificationEmailsUseCase;
import ca.lorleria.usecase.GetNotificationPreferencesUseCase;
import ca.lorleria.usecase.GetNotificationSmsListUseCase;
import ca.lorleria.usecase.GetUserProfileUseCase;
import ca.lorleria.usecase.NotificationPreferenceUseCase;
import ca.lorleria.usecase.PatientLinkUseCase;
import ca.lorleria.usecase.StoreUseCase;
import ca.lorleria.usecase.UpdateNotificationPreferenceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageNotificationsPresenterFactory implements Factory<NotificationPreferencesPresenter> {
  private final Provider<NotificationPreferenceUseCase> preferencesUseCaseProvider;

  private final Provider<GetNotificationPreferencesUseCase> patientUseCaseProvider;

  private final Provider<UpdateNotificationPreferenceUseCase> updatePreferenceUseCaseProvider;

  private final Provider<GetNotificationSmsListUseCase> emailUseCaseProvider;

  private final Provider<GetNotificationEmailsUseCase> smsUseCaseProvider;

  private final Provider<GetUserProfileUseCase> storeUseCaseProvider;

  private final Provider<PatientLinkUseCase> patientNotificationsUseCaseProvider;

  private final Provider<StoreUseCase> accountUseCaseProvider;

  public ManageNotificationsPresenterFactory(
      Provider<NotificationPreferenceUseCase> preferencesUseCaseProvider,
      Provider<GetNotificationPreferencesUseCase> patientUseCaseProvider,
      Provider<UpdateNotificationPreferenceUseCase> updatePreferenceUseCaseProvider,
      Provider<GetNotificationSmsListUseCase> emailUseCaseProvider,
      Provider<GetNotificationEmailsUseCase> smsUseCaseProvider,
      Provider<GetUserProfileUseCase> storeUseCaseProvider,
      Provider<PatientLinkUseCase> patientNotificationsUseCaseProvider,
      Provider<StoreUseCase> accountUseCaseProvider) {
    this.preferencesUseCaseProvider = preferencesUseCaseProvider;
    this.patientUseCaseProvider = patientUseCaseProvider;
    this.updatePreferenceUseCaseProvider = updatePreferenceUseCaseProvider;
    this.emailUseCaseProvider = emailUseCaseProvider;
    this.smsUseCaseProvider = smsUseCaseProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
    this.patientNotificationsUseCaseProvider = patientNotificationsUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  // Arguments go by position, so their order here must match the parameter list of newInstance,
  // which in turn must match the presenter constructor. Each call builds a new presenter; keeping
  // one per activity is left to the scoped binding in the module.
  @Override
  public NotificationPreferencesPresenter get() {
    return newInstance(preferencesUseCaseProvider.get(), patientUseCaseProvider.get(), updatePreferenceUseCaseProvider.get(), emailUseCaseProvider.get(), smsUseCaseProvider.get(), storeUseCaseProvider.get(), patientNotificationsUseCaseProvider.get(), accountUseCaseProvider.get());
  }

  // Only stores the providers; no use case is resolved until get() is called.
  public static ManageNotificationsPresenterFactory create(
      Provider<NotificationPreferenceUseCase> preferencesUseCaseProvider,
      Provider<GetNotificationPreferencesUseCase> patientUseCaseProvider,
      Provider<UpdateNotificationPreferenceUseCase> updatePreferenceUseCaseProvider,
      Provider<GetNotificationSmsListUseCase> emailUseCaseProvider,
      Provider<GetNotificationEmailsUseCase> smsUseCaseProvider,
      Provider<GetUserProfileUseCase> storeUseCaseProvider,
      Provider<PatientLinkUseCase> patientNotificationsUseCaseProvider,
      Provider<StoreUseCase> accountUseCaseProvider) {
    return new ManageNotificationsPresenterFactory(preferencesUseCaseProvider, patientUseCaseProvider, updatePreferenceUseCaseProvider, emailUseCaseProvider, smsUseCaseProvider, storeUseCaseProvider, patientNotificationsUseCaseProvider, accountUseCaseProvider);
  }

  // Plain constructor call with no providers involved, for building a presenter from objects
  // already at hand.
  public static NotificationPreferencesPresenter newInstance(
      NotificationPreferenceUseCase preferencesUseCase,
      GetNotificationPreferencesUseCase patientUseCase,
      UpdateNotificationPreferenceUseCase updatePreferenceUseCase,
      GetNotificationSmsListUseCase emailUseCase, GetNotificationEmailsUseCase smsUseCase,
      GetUserProfileUseCase storeUseCase, PatientLinkUseCase patientNotificationsUseCase,
      StoreUseCase accountUseCase) {
    return new NotificationPreferencesPresenter(preferencesUseCase, patientUseCase, updatePreferenceUseCase, emailUseCase, smsUseCase, storeUseCase, patientNotificationsUseCase, accountUseCase);
  }
}
