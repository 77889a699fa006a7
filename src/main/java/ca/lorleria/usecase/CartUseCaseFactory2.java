/*
 * Builds ValidateBenefitProviderSession for Dagger from a single BenefitProviderRepository
 * dependency. The provider is stored at construction and queried only when get() runs, so an error
 * while building the repository shows up at get(), not at create().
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
public final class CartUseCaseFactory2 implements Factory<ValidateBenefitProviderSession> {
  private final Provider<BenefitProviderRepository> repository;

  public CartUseCaseFactory2(Provider<BenefitProviderRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ValidateBenefitProviderSession get() {
    return newInstance(repository.get());
  }

  public static CartUseCaseFactory2 create(Provider<BenefitProviderRepository> repository) {
    return new CartUseCaseFactory2(repository);
  }

  /**
   * The argument is not checked, so a null repository passes straight into the constructor.
   */
  public static ValidateBenefitProviderSession newInstance(BenefitProviderRepository repository) {
    return new ValidateBenefitProviderSession(repository);
  }
}
