/*
 * Supplies PatientLinkUseCase objects to Dagger from a single PatientRepository provider. get
 * resolves the repository on each call and passes it to newInstance, which constructs the use
 * case; create is a static equivalent of the constructor.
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
public final class RepoUseCaseFactory implements Factory<PatientLinkUseCase> {
  private final Provider<PatientRepository> repositoryProvider;

  public RepoUseCaseFactory(Provider<PatientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PatientLinkUseCase get() {
    // A new PatientLinkUseCase is built on each call; the recorded singleton scope is not enforced
    // here.
    return newInstance(repositoryProvider.get());
  }

  public static RepoUseCaseFactory create(Provider<PatientRepository> repositoryProvider) {
    return new RepoUseCaseFactory(repositoryProvider);
  }

  public static PatientLinkUseCase newInstance(PatientRepository repository) {
    return new PatientLinkUseCase(repository);
  }
}
