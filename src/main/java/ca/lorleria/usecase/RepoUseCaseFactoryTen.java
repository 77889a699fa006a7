/*
 * Produces GetPatientDocumentUrlUseCase objects for Dagger from a PatientDocumentRepository
 * provider. get resolves the repository and passes it to newInstance, which constructs the use
 * case.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.PatientDocumentRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks this binding as unscoped, so injection sites are not promised a
 * shared GetPatientDocumentUrlUseCase, unlike most factories here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepoUseCaseFactoryTen implements Factory<GetPatientDocumentUrlUseCase> {
  private final Provider<PatientDocumentRepository> repositoryProvider;

  public RepoUseCaseFactoryTen(Provider<PatientDocumentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPatientDocumentUrlUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RepoUseCaseFactoryTen create(
      Provider<PatientDocumentRepository> repositoryProvider) {
    return new RepoUseCaseFactoryTen(repositoryProvider);
  }

  public static GetPatientDocumentUrlUseCase newInstance(PatientDocumentRepository repository) {
    return new GetPatientDocumentUrlUseCase(repository);
  }
}
