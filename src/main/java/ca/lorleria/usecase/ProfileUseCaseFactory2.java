/*
 * Produces StoreUseCase objects from a StoreRepository. The repository is pulled from the stored
 * provider whenever get() runs and handed to newInstance.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.StoreRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope exists only as metadata. This class keeps no instance, so every get() call
 * constructs a new StoreUseCase.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProfileUseCaseFactory2 implements Factory<StoreUseCase> {
  private final Provider<StoreRepository> repository;

  public ProfileUseCaseFactory2(Provider<StoreRepository> repository) {
    this.repository = repository;
  }

  @Override
  public StoreUseCase get() {
    return newInstance(repository.get());
  }

  public static ProfileUseCaseFactory2 create(Provider<StoreRepository> repository) {
    return new ProfileUseCaseFactory2(repository);
  }

  public static StoreUseCase newInstance(StoreRepository repository) {
    return new StoreUseCase(repository);
  }
}
