/*
 * Builds DependentCreationUseCase objects for Dagger from a DependentRepository provider. get
 * fetches the repository and passes it to newInstance, the single call site of the use case
 * constructor; create mirrors the constructor.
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
public final class RepoUseCaseFactoryTwo implements Factory<DependentCreationUseCase> {
  private final Provider<DependentRepository> repositoryProvider;

  /**
   * No lookup happens here; the DependentRepository is first requested when get runs.
   */
  public RepoUseCaseFactoryTwo(Provider<DependentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DependentCreationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RepoUseCaseFactoryTwo create(Provider<DependentRepository> repositoryProvider) {
    return new RepoUseCaseFactoryTwo(repositoryProvider);
  }

  public static DependentCreationUseCase newInstance(DependentRepository repository) {
    return new DependentCreationUseCase(repository);
  }
}
