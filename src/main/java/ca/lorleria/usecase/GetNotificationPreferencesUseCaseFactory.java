/*
 * Constructs GetNotificationPreferencesUseCase objects around a NotificationRepository. The
 * factory holds only a provider, and each get() resolves it and calls newInstance, which wraps the
 * repository in a new use case. create returns a factory equivalent to calling the constructor,
 * and newInstance bypasses providers when a repository is already available.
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
public final class GetNotificationPreferencesUseCaseFactory implements Factory<GetNotificationPreferencesUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public GetNotificationPreferencesUseCaseFactory(Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public GetNotificationPreferencesUseCase get() {
    // This class caches nothing, so each call builds a separate use case.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static GetNotificationPreferencesUseCaseFactory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new GetNotificationPreferencesUseCaseFactory(notificationRepositoryProvider);
  }

  public static GetNotificationPreferencesUseCase newInstance(NotificationRepository notificationRepository) {
    return new GetNotificationPreferencesUseCase(notificationRepository);
  }
}
