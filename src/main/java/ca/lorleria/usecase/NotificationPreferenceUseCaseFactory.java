/*
 * Creates NotificationPreferenceUseCase objects backed by a NotificationRepository. The repository
 * provider is captured at construction and resolved only inside get(), which passes the repository
 * to newInstance for construction. Direct callers can use newInstance with a repository they
 * already hold.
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
public final class NotificationPreferenceUseCaseFactory implements Factory<NotificationPreferenceUseCase> {
  /**
   * Final and set once, so every get() on this factory draws from the same provider.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public NotificationPreferenceUseCaseFactory(Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public NotificationPreferenceUseCase get() {
    return newInstance(notificationRepositoryProvider.get());
  }

  public static NotificationPreferenceUseCaseFactory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NotificationPreferenceUseCaseFactory(notificationRepositoryProvider);
  }

  public static NotificationPreferenceUseCase newInstance(NotificationRepository notificationRepository) {
    return new NotificationPreferenceUseCase(notificationRepository);
  }
}
