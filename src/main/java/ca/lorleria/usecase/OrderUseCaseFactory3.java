/*
 * Builds UpdateNotificationPreferenceUseCase objects from a NotificationRepository provider. get()
 * asks the provider for a repository at call time and passes it to newInstance, which wraps the
 * constructor. create is the static way to build the factory from a provider. Nothing is cached
 * here, so each get() returns a new use case.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderUseCaseFactory3 implements Factory<UpdateNotificationPreferenceUseCase> {
  private final Provider<NotificationRepository> repositoryProvider;

  public OrderUseCaseFactory3(Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateNotificationPreferenceUseCase get() {
    // The repository is resolved now, not when the factory was built.
    return newInstance(repositoryProvider.get());
  }

  public static OrderUseCaseFactory3 create(Provider<NotificationRepository> repositoryProvider) {
    return new OrderUseCaseFactory3(repositoryProvider);
  }

  public static UpdateNotificationPreferenceUseCase newInstance(
      NotificationRepository repository) {
    return new UpdateNotificationPreferenceUseCase(repository);
  }
}
