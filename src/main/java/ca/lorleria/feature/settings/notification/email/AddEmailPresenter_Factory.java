/*
 * Builds a new AddNotificationEmailPresenter on each get() from two use cases, one for
 * notification emails and one that gets them. create wraps providers for the object graph, and
 * newInstance builds the presenter from objects already in hand. The factory caches nothing, so
 * any sharing of one instance comes from the scope applied where it is bound.
 */
package ca.lorleria.feature.settings.notification.email;

import ca.lorleria.usecase.GetNotificationEmailsUseCase;
import ca.lorleria.usecase.NotificationEmailUseCase;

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
public final class AddEmailPresenter_Factory implements Factory<AddNotificationEmailPresenter> {
  private final Provider<NotificationEmailUseCase> addEmailUseCaseProvider;

  private final Provider<GetNotificationEmailsUseCase> notificationUseCaseProvider;

  public AddEmailPresenter_Factory(Provider<NotificationEmailUseCase> addEmailUseCaseProvider,
      Provider<GetNotificationEmailsUseCase> notificationUseCaseProvider) {
    this.addEmailUseCaseProvider = addEmailUseCaseProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  // Each call pulls both use cases from their providers in constructor argument order and returns
  // a fresh presenter.
  @Override
  public AddNotificationEmailPresenter get() {
    return newInstance(addEmailUseCaseProvider.get(), notificationUseCaseProvider.get());
  }

  public static AddEmailPresenter_Factory create(
      Provider<NotificationEmailUseCase> addEmailUseCaseProvider,
      Provider<GetNotificationEmailsUseCase> notificationUseCaseProvider) {
    return new AddEmailPresenter_Factory(addEmailUseCaseProvider, notificationUseCaseProvider);
  }

  public static AddNotificationEmailPresenter newInstance(
      NotificationEmailUseCase addEmailUseCase, GetNotificationEmailsUseCase notificationUseCase) {
    return new AddNotificationEmailPresenter(addEmailUseCase, notificationUseCase);
  }
}
