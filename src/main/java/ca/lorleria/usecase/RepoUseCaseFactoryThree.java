/*
 * Supplies SendEmailUseCase objects to Dagger from a NotificationRepository provider. The
 * constructor stores the provider; get resolves it and hands the repository to newInstance, which
 * creates the use case.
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
public final class RepoUseCaseFactoryThree implements Factory<SendEmailUseCase> {
  private final Provider<NotificationRepository> repositoryProvider;

  public RepoUseCaseFactoryThree(Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendEmailUseCase get() {
    // The provider is consulted on every call, and a new SendEmailUseCase is returned each time.
    return newInstance(repositoryProvider.get());
  }

  public static RepoUseCaseFactoryThree create(
      Provider<NotificationRepository> repositoryProvider) {
    return new RepoUseCaseFactoryThree(repositoryProvider);
  }

  public static SendEmailUseCase newInstance(NotificationRepository repository) {
    return new SendEmailUseCase(repository);
  }
}
