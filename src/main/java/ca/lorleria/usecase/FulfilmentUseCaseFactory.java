/*
 * Builds GetUserProfileUseCase objects for Dagger from a DependentRepository. get() resolves the
 * stored provider and passes the result to newInstance, which calls the constructor.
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
public final class FulfilmentUseCaseFactory implements Factory<GetUserProfileUseCase> {
  private final Provider<DependentRepository> dependentRepositoryProvider;

  /**
   * Stores the provider only, so building the factory fetches no repository.
   */
  public FulfilmentUseCaseFactory(Provider<DependentRepository> dependentRepositoryProvider) {
    this.dependentRepositoryProvider = dependentRepositoryProvider;
  }

  @Override
  public GetUserProfileUseCase get() {
    // Each call makes a new use case, and the factory keeps no reference to it.
    return newInstance(dependentRepositoryProvider.get());
  }

  public static FulfilmentUseCaseFactory create(
      Provider<DependentRepository> dependentRepositoryProvider) {
    return new FulfilmentUseCaseFactory(dependentRepositoryProvider);
  }

  public static GetUserProfileUseCase newInstance(DependentRepository dependentRepository) {
    return new GetUserProfileUseCase(dependentRepository);
  }
}
