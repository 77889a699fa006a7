/*
 * Supplies ReplaceProfileUseCase built on a DependentRepository. get() resolves the stored
 * provider and delegates to newInstance, which only calls the constructor.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.DependentRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is only recorded as metadata. This class keeps no created instance, so each get()
 * returns a new ReplaceProfileUseCase.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeliveryUseCaseFactory implements Factory<ReplaceProfileUseCase> {
  private final Provider<DependentRepository> repository;

  public DeliveryUseCaseFactory(Provider<DependentRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ReplaceProfileUseCase get() {
    return newInstance(repository.get());
  }

  public static DeliveryUseCaseFactory create(Provider<DependentRepository> repository) {
    return new DeliveryUseCaseFactory(repository);
  }

  public static ReplaceProfileUseCase newInstance(DependentRepository repository) {
    return new ReplaceProfileUseCase(repository);
  }
}
