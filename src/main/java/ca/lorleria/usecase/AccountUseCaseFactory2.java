/*
 * Supplies NotificationEmailUseCase2 objects to Dagger. The constructor stores a provider of
 * NotificationRepository. Each get() pulls a repository from that provider and hands it to
 * newInstance, which calls the use case constructor.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.NotificationRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata records javax.inject.Singleton, but get() keeps no instance and builds a new
 * use case on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccountUseCaseFactory2 implements Factory<NotificationEmailUseCase2> {
  private final Provider<NotificationRepository> repository;

  public AccountUseCaseFactory2(Provider<NotificationRepository> repository) {
    this.repository = repository;
  }

  @Override
  public NotificationEmailUseCase2 get() {
    return newInstance(repository.get());
  }

  public static AccountUseCaseFactory2 create(Provider<NotificationRepository> repository) {
    return new AccountUseCaseFactory2(repository);
  }

  public static NotificationEmailUseCase2 newInstance(NotificationRepository repository) {
    return new NotificationEmailUseCase2(repository);
  }
}
