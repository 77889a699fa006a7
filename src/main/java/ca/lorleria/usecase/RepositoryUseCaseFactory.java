/*
 * Builds DismissBulletinUseCase objects from a DependentRepository provider. get() obtains a
 * repository when called and passes it through newInstance to the constructor, and create builds
 * the factory from the provider. No instance is cached, so each get() creates a new use case.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.DependentRepository;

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
public final class RepositoryUseCaseFactory implements Factory<DismissBulletinUseCase> {
  private final Provider<DependentRepository> repositoryProvider;

  public RepositoryUseCaseFactory(Provider<DependentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DismissBulletinUseCase get() {
    // The provider is read on every call, not at construction.
    return newInstance(repositoryProvider.get());
  }

  public static RepositoryUseCaseFactory create(
      Provider<DependentRepository> repositoryProvider) {
    return new RepositoryUseCaseFactory(repositoryProvider);
  }

  public static DismissBulletinUseCase newInstance(DependentRepository repository) {
    return new DismissBulletinUseCase(repository);
  }
}
