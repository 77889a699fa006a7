/*
 * Builds BenefitProviderSessionUseCase objects for Dagger from a BenefitProviderRepository that
 * the stored provider yields when get() runs. newInstance holds the constructor call, so code with
 * a repository in hand can skip the provider.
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
public final class ConfigUseCaseFactory implements Factory<BenefitProviderSessionUseCase> {
  private final Provider<BenefitProviderRepository> benefitProviderRepositoryProvider;

  public ConfigUseCaseFactory(
      Provider<BenefitProviderRepository> benefitProviderRepositoryProvider) {
    this.benefitProviderRepositoryProvider = benefitProviderRepositoryProvider;
  }

  @Override
  public BenefitProviderSessionUseCase get() {
    // Builds a new use case on each call, around whatever repository the provider returns at that
    // moment.
    return newInstance(benefitProviderRepositoryProvider.get());
  }

  public static ConfigUseCaseFactory create(
      Provider<BenefitProviderRepository> benefitProviderRepositoryProvider) {
    return new ConfigUseCaseFactory(benefitProviderRepositoryProvider);
  }

  public static BenefitProviderSessionUseCase newInstance(
      BenefitProviderRepository benefitProviderRepository) {
    return new BenefitProviderSessionUseCase(benefitProviderRepository);
  }
}
