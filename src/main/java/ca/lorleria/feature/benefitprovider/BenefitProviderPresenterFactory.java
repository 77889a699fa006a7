/*
 * Builds BenefitProviderSessionPresenter instances from two providers: one for the session use
 * case and one for the session validator. get takes one instance from each provider and passes
 * them to the presenter constructor in that order. newInstance does the same for callers that
 * already hold both objects. Unlike a dependency-free factory, create returns a new factory each
 * time because it carries providers.
 */
package ca.lorleria.feature.benefitprovider;

import ca.lorleria.usecase.BenefitProviderSessionUseCase;
import ca.lorleria.usecase.ValidateBenefitProviderSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BenefitProviderPresenterFactory implements Factory<BenefitProviderSessionPresenter> {
  /**
   * benefitProviderUseCaseProvider supplies BenefitProviderSessionUseCase and
   * benefitUseCaseProvider supplies ValidateBenefitProviderSession; check the types, not the
   * names, when wiring.
   */
  private final Provider<BenefitProviderSessionUseCase> benefitProviderUseCaseProvider;

  private final Provider<ValidateBenefitProviderSession> benefitUseCaseProvider;

  public BenefitProviderPresenterFactory(
      Provider<BenefitProviderSessionUseCase> benefitProviderUseCaseProvider,
      Provider<ValidateBenefitProviderSession> benefitUseCaseProvider) {
    this.benefitProviderUseCaseProvider = benefitProviderUseCaseProvider;
    this.benefitUseCaseProvider = benefitUseCaseProvider;
  }

  @Override
  public BenefitProviderSessionPresenter get() {
    // Both providers are read on every get, so each presenter gets whatever instances they return
    // at that moment.
    return newInstance(benefitProviderUseCaseProvider.get(), benefitUseCaseProvider.get());
  }

  public static BenefitProviderPresenterFactory create(
      Provider<BenefitProviderSessionUseCase> benefitProviderUseCaseProvider,
      Provider<ValidateBenefitProviderSession> benefitUseCaseProvider) {
    return new BenefitProviderPresenterFactory(benefitProviderUseCaseProvider, benefitUseCaseProvider);
  }

  public static BenefitProviderSessionPresenter newInstance(
      BenefitProviderSessionUseCase benefitProviderUseCase,
      ValidateBenefitProviderSession benefitUseCase) {
    return new BenefitProviderSessionPresenter(benefitProviderUseCase, benefitUseCase);
  }
}
