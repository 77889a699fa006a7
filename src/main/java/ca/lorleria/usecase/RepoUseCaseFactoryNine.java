/*
 * Supplies RegisterPushDeviceUseCase objects to Dagger from a NotificationRepository provider.
 * Nothing is resolved at construction; get fetches the repository and newInstance constructs the
 * use case, so direct callers of newInstance skip the provider entirely.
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
public final class RepoUseCaseFactoryNine implements Factory<RegisterPushDeviceUseCase> {
  private final Provider<NotificationRepository> repositoryProvider;

  public RepoUseCaseFactoryNine(Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterPushDeviceUseCase get() {
    // A new RegisterPushDeviceUseCase comes back on each call, even though the class records a
    // singleton scope.
    return newInstance(repositoryProvider.get());
  }

  public static RepoUseCaseFactoryNine create(
      Provider<NotificationRepository> repositoryProvider) {
    return new RepoUseCaseFactoryNine(repositoryProvider);
  }

  public static RegisterPushDeviceUseCase newInstance(NotificationRepository repository) {
    return new RegisterPushDeviceUseCase(repository);
  }
}
