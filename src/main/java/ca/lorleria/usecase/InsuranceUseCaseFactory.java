/*
 * Supplies SuggestedRxTransferUseCase, whose only dependency is a BenefitProviderRepository. The
 * repository is fetched from the provider on each get() and passed to newInstance.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.BenefitProviderRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InsuranceUseCaseFactory implements Factory<SuggestedRxTransferUseCase> {
  private final Provider<BenefitProviderRepository> repository;

  public InsuranceUseCaseFactory(Provider<BenefitProviderRepository> repository) {
    this.repository = repository;
  }

  @Override
  public SuggestedRxTransferUseCase get() {
    return newInstance(repository.get());
  }

  public static InsuranceUseCaseFactory create(Provider<BenefitProviderRepository> repository) {
    return new InsuranceUseCaseFactory(repository);
  }

  /**
   * Static, so callers holding a BenefitProviderRepository can build the use case without a
   * factory. It adds nothing beyond the constructor call.
   */
  public static SuggestedRxTransferUseCase newInstance(BenefitProviderRepository repository) {
    return new SuggestedRxTransferUseCase(repository);
  }
}
