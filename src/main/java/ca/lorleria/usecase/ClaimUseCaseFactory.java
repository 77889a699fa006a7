/*
 * Builds NotificationEmailUseCase objects for Dagger. get() pulls a NotificationRepository from
 * the stored provider and passes it to newInstance, which calls the constructor; create() wraps a
 * provider the same way the constructor does.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.NotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded only as metadata. get() still makes a new use case on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ClaimUseCaseFactory implements Factory<NotificationEmailUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public ClaimUseCaseFactory(Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public NotificationEmailUseCase get() {
    return newInstance(notificationRepositoryProvider.get());
  }

  public static ClaimUseCaseFactory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new ClaimUseCaseFactory(notificationRepositoryProvider);
  }

  public static NotificationEmailUseCase newInstance(
      NotificationRepository notificationRepository) {
    return new NotificationEmailUseCase(notificationRepository);
  }
}
