/*
 * Supplies GetNotificationSmsListUseCase objects, each built on a NotificationRepository obtained
 * from the stored provider when get() runs. newInstance is the single construction path, used both
 * by get() and by any caller holding a repository directly. create is a static alias for the
 * constructor.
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
public final class GetNotificationSmsListUseCaseFactory implements Factory<GetNotificationSmsListUseCase> {
  /**
   * No null check is made, so a missing provider only surfaces as an exception from get().
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public GetNotificationSmsListUseCaseFactory(Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public GetNotificationSmsListUseCase get() {
    return newInstance(notificationRepositoryProvider.get());
  }

  public static GetNotificationSmsListUseCaseFactory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new GetNotificationSmsListUseCaseFactory(notificationRepositoryProvider);
  }

  public static GetNotificationSmsListUseCase newInstance(NotificationRepository notificationRepository) {
    return new GetNotificationSmsListUseCase(notificationRepository);
  }
}
