/*
 * Builds a new NotificationEmailPresenter on each get() from a use case that gets notification
 * emails and a second email use case. create wraps the two providers for the object graph, and
 * newInstance builds the presenter from objects already in hand. Nothing is cached here, so
 * sharing one presenter depends on the scope applied where it is bound.
 */
package ca.lorleria.feature.settings.notification.email;

import ca.lorleria.usecase.GetNotificationEmailsUseCase;
import ca.lorleria.usecase.NotificationEmailUseCase2;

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
public final class EmailPreferencesPresenterImpl_Factory implements Factory<NotificationEmailPresenter> {
  private final Provider<GetNotificationEmailsUseCase> notificationUseCaseProvider;

  private final Provider<NotificationEmailUseCase2> verifyEmailUseCaseProvider;

  public EmailPreferencesPresenterImpl_Factory(
      Provider<GetNotificationEmailsUseCase> notificationUseCaseProvider,
      Provider<NotificationEmailUseCase2> verifyEmailUseCaseProvider) {
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.verifyEmailUseCaseProvider = verifyEmailUseCaseProvider;
  }

  // Pulls notificationUseCaseProvider and then verifyEmailUseCaseProvider, matching the
  // constructor's argument order. The two types differ, so swapping them would not compile.
  @Override
  public NotificationEmailPresenter get() {
    return newInstance(notificationUseCaseProvider.get(), verifyEmailUseCaseProvider.get());
  }

  public static EmailPreferencesPresenterImpl_Factory create(
      Provider<GetNotificationEmailsUseCase> notificationUseCaseProvider,
      Provider<NotificationEmailUseCase2> verifyEmailUseCaseProvider) {
    return new EmailPreferencesPresenterImpl_Factory(notificationUseCaseProvider, verifyEmailUseCaseProvider);
  }

  public static NotificationEmailPresenter newInstance(
      GetNotificationEmailsUseCase emailAddressesUseCase,
      NotificationEmailUseCase2 removeNotificationEmailUseCase) {
    return new NotificationEmailPresenter(emailAddressesUseCase, removeNotificationEmailUseCase);
  }
}
