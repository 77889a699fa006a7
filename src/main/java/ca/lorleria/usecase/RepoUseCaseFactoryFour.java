/*
 * Builds UpdatePatientUseCase objects for Dagger from a PatientRepository provider. create wraps
 * the constructor, which stores the provider; get resolves it and routes the repository through
 * newInstance to the use case constructor.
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
public final class RepoUseCaseFactoryFour implements Factory<UpdatePatientUseCase> {
  private final Provider<PatientRepository> repositoryProvider;

  public RepoUseCaseFactoryFour(Provider<PatientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePatientUseCase get() {
    // The repository is requested from the provider anew on every get, so its own binding decides
    // whether callers share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static RepoUseCaseFactoryFour create(Provider<PatientRepository> repositoryProvider) {
    return new RepoUseCaseFactoryFour(repositoryProvider);
  }

  public static UpdatePatientUseCase newInstance(PatientRepository repository) {
    return new UpdatePatientUseCase(repository);
  }
}
