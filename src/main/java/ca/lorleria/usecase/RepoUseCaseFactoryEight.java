/*
 * Builds UpdatePatientPhonesUseCase objects for Dagger from a PatientRepository held behind a
 * Provider. The constructor and create only store the provider; get looks up the repository and
 * delegates to newInstance.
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
public final class RepoUseCaseFactoryEight implements Factory<UpdatePatientPhonesUseCase> {
  private final Provider<PatientRepository> repositoryProvider;

  public RepoUseCaseFactoryEight(Provider<PatientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePatientPhonesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RepoUseCaseFactoryEight create(Provider<PatientRepository> repositoryProvider) {
    return new RepoUseCaseFactoryEight(repositoryProvider);
  }

  /**
   * Takes a resolved repository instead of a provider, so it can build the use case without going
   * through get.
   */
  public static UpdatePatientPhonesUseCase newInstance(PatientRepository repository) {
    return new UpdatePatientPhonesUseCase(repository);
  }
}
