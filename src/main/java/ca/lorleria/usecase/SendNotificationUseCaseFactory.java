/*
 * Supplies SendNotificationUseCase instances built on a NotificationRepository. The provider is
 * stored by the constructor or by create and resolved inside get(). Its result is passed to
 * newInstance, the only place the use case constructor is called.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.NotificationRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SendNotificationUseCaseFactory implements Factory<SendNotificationUseCase> {
  /**
   * Not resolved at construction, so an unavailable repository fails at get(), not when the
   * factory is built.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public SendNotificationUseCaseFactory(Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public SendNotificationUseCase get() {
    // Every call constructs a new use case.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static SendNotificationUseCaseFactory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new SendNotificationUseCaseFactory(notificationRepositoryProvider);
  }

  public static SendNotificationUseCase newInstance(NotificationRepository notificationRepository) {
    return new SendNotificationUseCase(notificationRepository);
  }
}
