/*
 * Supplies DependentUseCase built from a DependentRepository. get() resolves the provider given at
 * construction and hands the repository to newInstance.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.DependentRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded only as metadata. The factory keeps no built object, so repeated get()
 * calls return distinct instances.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ReminderUseCaseFactory implements Factory<DependentUseCase> {
  private final Provider<DependentRepository> repository;

  public ReminderUseCaseFactory(Provider<DependentRepository> repository) {
    this.repository = repository;
  }

  @Override
  public DependentUseCase get() {
    return newInstance(repository.get());
  }

  public static ReminderUseCaseFactory create(Provider<DependentRepository> repository) {
    return new ReminderUseCaseFactory(repository);
  }

  public static DependentUseCase newInstance(DependentRepository repository) {
    return new DependentUseCase(repository);
  }
}
