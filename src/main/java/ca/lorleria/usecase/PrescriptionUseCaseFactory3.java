/*
 * Builds ConfirmNotificationEmailUseCase2 objects from a NotificationRepository provider. get()
 * fetches a repository from the provider at call time and passes it through newInstance to the
 * constructor, and create builds the factory from the provider. No instance is kept, so every
 * get() returns a new use case.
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
public final class PrescriptionUseCaseFactory3 implements Factory<ConfirmNotificationEmailUseCase2> {
  private final Provider<NotificationRepository> repositoryProvider;

  public PrescriptionUseCaseFactory3(Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmNotificationEmailUseCase2 get() {
    // The provider is queried on each call rather than once at construction.
    return newInstance(repositoryProvider.get());
  }

  public static PrescriptionUseCaseFactory3 create(
      Provider<NotificationRepository> repositoryProvider) {
    return new PrescriptionUseCaseFactory3(repositoryProvider);
  }

  public static ConfirmNotificationEmailUseCase2 newInstance(NotificationRepository repository) {
    return new ConfirmNotificationEmailUseCase2(repository);
  }
}
