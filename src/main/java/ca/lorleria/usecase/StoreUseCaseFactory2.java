/*
 * Builds RemovePushNotificationDeviceUseCase objects from a NotificationRepository provider. get()
 * takes a repository from the provider when called and passes it through newInstance to the
 * constructor, and create builds the factory from the provider. The factory holds no use case, so
 * every get() returns a new one.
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
public final class StoreUseCaseFactory2 implements Factory<RemovePushNotificationDeviceUseCase> {
  private final Provider<NotificationRepository> repositoryProvider;

  public StoreUseCaseFactory2(Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemovePushNotificationDeviceUseCase get() {
    // The repository is looked up now rather than when the factory was built.
    return newInstance(repositoryProvider.get());
  }

  public static StoreUseCaseFactory2 create(Provider<NotificationRepository> repositoryProvider) {
    return new StoreUseCaseFactory2(repositoryProvider);
  }

  public static RemovePushNotificationDeviceUseCase newInstance(NotificationRepository repository) {
    return new RemovePushNotificationDeviceUseCase(repository);
  }
}
