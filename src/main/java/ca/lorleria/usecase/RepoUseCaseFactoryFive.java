/*
 * Produces AddNotificationSmsUseCase objects for Dagger from a NotificationRepository provider,
 * the same input that RepoUseCaseFactoryEleven, Nine and Three take. get fetches the repository
 * and hands it to newInstance, which builds the use case.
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
public final class RepoUseCaseFactoryFive implements Factory<AddNotificationSmsUseCase> {
  private final Provider<NotificationRepository> repositoryProvider;

  public RepoUseCaseFactoryFive(Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddNotificationSmsUseCase get() {
    // Each call yields a new AddNotificationSmsUseCase; this factory caches neither the repository
    // nor the result.
    return newInstance(repositoryProvider.get());
  }

  public static RepoUseCaseFactoryFive create(
      Provider<NotificationRepository> repositoryProvider) {
    return new RepoUseCaseFactoryFive(repositoryProvider);
  }

  public static AddNotificationSmsUseCase newInstance(NotificationRepository repository) {
    return new AddNotificationSmsUseCase(repository);
  }
}
