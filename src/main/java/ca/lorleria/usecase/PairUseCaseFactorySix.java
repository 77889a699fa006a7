/*
 * Creates GetPatientUseCase objects for Dagger from a PatientRepository and a StoreRepository,
 * each held behind a Provider. get resolves the providers and routes them through newInstance, the
 * single place the constructor is called, so create, get and direct callers of newInstance all
 * build the use case the same way.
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
public final class PairUseCaseFactorySix implements Factory<GetPatientUseCase> {
  private final Provider<PatientRepository> repositoryProvider;

  private final Provider<StoreRepository> dependencyProvider;

  /**
   * Providers are stored without null checks; a null provider only fails, with a
   * NullPointerException, when get is called.
   */
  public PairUseCaseFactorySix(Provider<PatientRepository> repositoryProvider,
      Provider<StoreRepository> dependencyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public GetPatientUseCase get() {
    return newInstance(repositoryProvider.get(), dependencyProvider.get());
  }

  public static PairUseCaseFactorySix create(Provider<PatientRepository> repositoryProvider,
      Provider<StoreRepository> dependencyProvider) {
    return new PairUseCaseFactorySix(repositoryProvider, dependencyProvider);
  }

  public static GetPatientUseCase newInstance(PatientRepository repository,
      StoreRepository dependency) {
    return new GetPatientUseCase(repository, dependency);
  }
}
