/*
 * Builds RegistrationEligibilityUseCase objects for Dagger from a PatientRepository provider. get
 * looks up the repository and delegates to newInstance; create gives the same result as calling
 * the constructor.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.PatientRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepoUseCaseFactorySix implements Factory<RegistrationEligibilityUseCase> {
  private final Provider<PatientRepository> repositoryProvider;

  public RepoUseCaseFactorySix(Provider<PatientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegistrationEligibilityUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RepoUseCaseFactorySix create(Provider<PatientRepository> repositoryProvider) {
    return new RepoUseCaseFactorySix(repositoryProvider);
  }

  /**
   * Needs no provider: passing a repository directly returns a new RegistrationEligibilityUseCase
   * built around it, exactly as get would after its lookup.
   */
  public static RegistrationEligibilityUseCase newInstance(PatientRepository repository) {
    return new RegistrationEligibilityUseCase(repository);
  }
}
