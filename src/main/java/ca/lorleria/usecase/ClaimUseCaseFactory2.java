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

  /**
   * This is the same ClearLocalDataUseCase dependency as in PrescriptionUseCaseFactory2. Resolving
   * it can pull in the five repositories that OrderSummaryUseCaseFactory passes to that use case.
   */
  private final Provider<ClearLocalDataUseCase> policyProvider;

  public ClaimUseCaseFactory2(Provider<PatientRepository> repository,
      Provider<ClearLocalDataUseCase> policyProvider) {
    this.repository = repository;
    this.policyProvider = policyProvider;
  }

  @Override
  public VerifyPendingRegistrationUseCase get() {
    // The order matches the VerifyPendingRegistrationUseCase constructor: repository first, then
    // the use case. Both providers run on every call.
    return newInstance(repository.get(), policyProvider.get());
  }

  public static ClaimUseCaseFactory2 create(Provider<PatientRepository> repository,
      Provider<ClearLocalDataUseCase> policyProvider) {
    return new ClaimUseCaseFactory2(repository, policyProvider);
  }

  public static VerifyPendingRegistrationUseCase newInstance(PatientRepository repository,
      ClearLocalDataUseCase policyProvider) {
    return new VerifyPendingRegistrationUseCase(repository, policyProvider);
  }
}
