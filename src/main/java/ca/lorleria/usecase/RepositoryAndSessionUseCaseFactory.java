/*
 * Builds RemoveDependentUseCase objects from a DependentRepository and a ClearLocalDataUseCase.
 * get() asks the first provider, then the second, and passes both results to newInstance, which
 * invokes the constructor. The structure mirrors PatientAndSessionUseCaseFactory, with
 * DependentRepository in place of PatientRepository.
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
public final class RepositoryAndSessionUseCaseFactory implements Factory<RemoveDependentUseCase> {
  private final Provider<DependentRepository> firstProvider;

  private final Provider<ClearLocalDataUseCase> secondProvider;

  public RepositoryAndSessionUseCaseFactory(Provider<DependentRepository> firstProvider,
      Provider<ClearLocalDataUseCase> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public RemoveDependentUseCase get() {
    // A new RemoveDependentUseCase is created per call. If either provider is null, the call fails
    // with a NullPointerException here.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static RepositoryAndSessionUseCaseFactory create(
      Provider<DependentRepository> firstProvider,
      Provider<ClearLocalDataUseCase> secondProvider) {
    return new RepositoryAndSessionUseCaseFactory(firstProvider, secondProvider);
  }

  public static RemoveDependentUseCase newInstance(DependentRepository dependentRepository,
      ClearLocalDataUseCase clearLocalDataUseCase) {
    return new RemoveDependentUseCase(dependentRepository, clearLocalDataUseCase);
  }
}
