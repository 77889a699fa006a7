/*
 * Creates SendPendingVerificationUseCase objects for Dagger from a PatientRepository provider. get
 * resolves that provider on every call and passes the repository to newInstance, the single place
 * the constructor is invoked.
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
public final class RepoUseCaseFactorySeven implements Factory<SendPendingVerificationUseCase> {
  private final Provider<PatientRepository> repositoryProvider;

  /**
   * Only stores the provider; a null argument is accepted here and fails later, when get
   * dereferences it.
   */
  public RepoUseCaseFactorySeven(Provider<PatientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendPendingVerificationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RepoUseCaseFactorySeven create(Provider<PatientRepository> repositoryProvider) {
    return new RepoUseCaseFactorySeven(repositoryProvider);
  }

  public static SendPendingVerificationUseCase newInstance(PatientRepository repository) {
    return new SendPendingVerificationUseCase(repository);
  }
}
