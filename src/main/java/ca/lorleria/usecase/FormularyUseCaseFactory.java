/*
 * Builds UserInfoUseCase objects for Dagger. get() takes a DependentRepository from the stored
 * provider and passes it to newInstance, which calls the UserInfoUseCase constructor.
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
public final class FormularyUseCaseFactory implements Factory<UserInfoUseCase> {
  /**
   * Held unresolved. The repository is fetched only when get() runs, once per call.
   */
  private final Provider<DependentRepository> dependentRepositoryProvider;

  public FormularyUseCaseFactory(Provider<DependentRepository> dependentRepositoryProvider) {
    this.dependentRepositoryProvider = dependentRepositoryProvider;
  }

  @Override
  public UserInfoUseCase get() {
    return newInstance(dependentRepositoryProvider.get());
  }

  public static FormularyUseCaseFactory create(
      Provider<DependentRepository> dependentRepositoryProvider) {
    return new FormularyUseCaseFactory(dependentRepositoryProvider);
  }

  /**
   * The direct construction path that get() also uses. It makes no checks on the repository
   * argument.
   */
  public static UserInfoUseCase newInstance(DependentRepository dependentRepository) {
    return new UserInfoUseCase(dependentRepository);
  }
}
