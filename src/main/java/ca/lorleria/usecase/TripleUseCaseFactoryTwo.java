/*
 * Creates LinkPatientUseCase objects for Dagger from a PatientRepository, a StoreRepository and a
 * ClearLocalDataUseCase, each held behind a Provider. Because one input is itself a use case, each
 * get also obtains a ClearLocalDataUseCase according to that type's own binding. get resolves the
 * three providers and forwards them to newInstance, the one place the constructor is called.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.PatientRepository;
import ca.lorleria.datasources.repository.StoreRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TripleUseCaseFactoryTwo implements Factory<LinkPatientUseCase> {
  private final Provider<PatientRepository> repositoryProvider;

  private final Provider<StoreRepository> firstDependencyProvider;

  /**
   * Holds a use case rather than a repository, so this factory depends on what another binding
   * produces.
   */
  private final Provider<ClearLocalDataUseCase> secondDependencyProvider;

  public TripleUseCaseFactoryTwo(Provider<PatientRepository> repositoryProvider,
      Provider<StoreRepository> firstDependencyProvider,
      Provider<ClearLocalDataUseCase> secondDependencyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.firstDependencyProvider = firstDependencyProvider;
    this.secondDependencyProvider = secondDependencyProvider;
  }

  @Override
  public LinkPatientUseCase get() {
    // The ClearLocalDataUseCase provider is asked last, after both repositories; if a repository
    // provider throws, it is never reached.
    return newInstance(repositoryProvider.get(), firstDependencyProvider.get(), secondDependencyProvider.get());
  }

  public static TripleUseCaseFactoryTwo create(Provider<PatientRepository> repositoryProvider,
      Provider<StoreRepository> firstDependencyProvider,
      Provider<ClearLocalDataUseCase> secondDependencyProvider) {
    return new TripleUseCaseFactoryTwo(repositoryProvider, firstDependencyProvider, secondDependencyProvider);
  }

  public static LinkPatientUseCase newInstance(PatientRepository repository,
      StoreRepository dependency1, ClearLocalDataUseCase dependency2) {
    return new LinkPatientUseCase(repository, dependency1, dependency2);
  }
}
