/*
 * Creates DismissNotificationUseCase objects around a NotificationRepository. The provider is
 * stored at construction, and get() resolves it and passes the repository to newInstance.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.NotificationRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as recorded metadata. get() holds no cached instance and builds a new use
 * case each time it is called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PaymentUseCaseFactory implements Factory<DismissNotificationUseCase> {
  private final Provider<NotificationRepository> repository;

  public PaymentUseCaseFactory(Provider<NotificationRepository> repository) {
    this.repository = repository;
  }

  @Override
  public DismissNotificationUseCase get() {
    return newInstance(repository.get());
  }

  public static PaymentUseCaseFactory create(Provider<NotificationRepository> repository) {
    return new PaymentUseCaseFactory(repository);
  }

  public static DismissNotificationUseCase newInstance(NotificationRepository repository) {
    return new DismissNotificationUseCase(repository);
  }
}
