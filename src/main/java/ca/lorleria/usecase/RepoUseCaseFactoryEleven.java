/*
 * Creates GetNotificationEmailsUseCase objects for Dagger from a NotificationRepository provider.
 * get resolves the provider each time it is called and passes the repository to newInstance, the
 * only place the use case constructor appears.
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
public final class RepoUseCaseFactoryEleven implements Factory<GetNotificationEmailsUseCase> {
  private final Provider<NotificationRepository> repositoryProvider;

  /**
   * The provider is kept as given, with no null check, so a null one surfaces as a
   * NullPointerException on the first get.
   */
  public RepoUseCaseFactoryEleven(Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNotificationEmailsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RepoUseCaseFactoryEleven create(
      Provider<NotificationRepository> repositoryProvider) {
    return new RepoUseCaseFactoryEleven(repositoryProvider);
  }

  public static GetNotificationEmailsUseCase newInstance(NotificationRepository repository) {
    return new GetNotificationEmailsUseCase(repository);
  }
}
