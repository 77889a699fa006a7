/*
 * Dagger factory that creates a PaymentDetailPresenter around an AccountsReceivableUseCase. Each
 * get() asks useCaseProvider for a use case and passes it to newInstance, so every call yields a
 * new presenter. create wraps a provider into a factory.
 */
package ca.lorleria.feature.billing;

import ca.lorleria.usecase.AccountsReceivableUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BillingUseCaseFactory implements Factory<PaymentDetailPresenter> {
  private final Provider<AccountsReceivableUseCase> useCaseProvider;

  public BillingUseCaseFactory(Provider<AccountsReceivableUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static BillingUseCaseFactory create(Provider<AccountsReceivableUseCase> useCaseProvider) {
    return new BillingUseCaseFactory(useCaseProvider);
  }

  public static PaymentDetailPresenter newInstance(AccountsReceivableUseCase useCase) {
    return new PaymentDetailPresenter(useCase);
  }

  @Override
  public PaymentDetailPresenter get() {
    return newInstance(useCaseProvider.get());
  }
}
