/*
 * Builds ConfirmNotificationEmailUseCase objects for Dagger. get() pulls a NotificationRepository
 * from the stored provider and hands it to newInstance, which calls the constructor.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.NotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This is metadata only. get() below still returns a new use case on every call, so one shared
 * instance has to come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DrugRepositoryUseCaseFactory implements Factory<ConfirmNotificationEmailUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public DrugRepositoryUseCaseFactory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public ConfirmNotificationEmailUseCase get() {
    return newInstance(notificationRepositoryProvider.get());
  }

  public static DrugRepositoryUseCaseFactory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new DrugRepositoryUseCaseFactory(notificationRepositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand.
   */
  public static ConfirmNotificationEmailUseCase newInstance(
      NotificationRepository notificationRepository) {
    return new ConfirmNotificationEmailUseCase(notificationRepository);
  }
}
