/*
 * Builds VerifyPendingRegistrationUseCase from a PatientRepository and a ClearLocalDataUseCase,
 * both taken from providers at get() time. In this package, OrderSummaryUseCaseFactory builds the
 * ClearLocalDataUseCase type from five repositories.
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
public final class ClaimUseCaseFactory2 implements Factory<VerifyPendingRegistrationUseCase> {
  private final Provider<PatientRepository> repository;

  private final Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider;

  public ClaimUseCaseFactory2(Provider<PatientRepository> repository,
      Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider) {
    this.repository = repository;
    this.clearLocalDataUseCaseProvider = clearLocalDataUseCaseProvider;
  }

  @Override
  public VerifyPendingRegistrationUseCase get() {
    // The repository is obtained before the clear-data use case because arguments are evaluated
    // left to right. If the first provider throws, the second is never asked. Each call returns a
    // new VerifyPendingRegistrationUseCase.
    return newInstance(repository.get(), clearLocalDataUseCaseProvider.get());
  }

  public static ClaimUseCaseFactory2 create(Provider<PatientRepository> repository,
      Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider) {
    return new ClaimUseCaseFactory2(repository, clearLocalDataUseCaseProvider);
  }

  public static VerifyPendingRegistrationUseCase newInstance(PatientRepository repository,
      ClearLocalDataUseCase clearLocalDataUseCase) {
    return new VerifyPendingRegistrationUseCase(repository, clearLocalDataUseCase);
  }
}
