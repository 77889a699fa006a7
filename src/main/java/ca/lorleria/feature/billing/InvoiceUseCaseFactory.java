/*
 * Dagger-style Factory that builds a BillingPresenterImpl from an AccountsReceivableUseCase. get()
 * takes a use case from the provider on every call and passes it to newInstance, so each call
 * builds a new presenter and this class caches nothing.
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
@SuppressWarnings("unused")
public final class InvoiceUseCaseFactory implements Factory<BillingPresenterImpl> {
  private final Provider<AccountsReceivableUseCase> accountsReceivableUseCaseProvider;

  public InvoiceUseCaseFactory(
      Provider<AccountsReceivableUseCase> accountsReceivableUseCaseProvider) {
    this.accountsReceivableUseCaseProvider = accountsReceivableUseCaseProvider;
  }

  /**
   * The static create is the same as calling the constructor.
   */
  public static InvoiceUseCaseFactory create(
      Provider<AccountsReceivableUseCase> accountsReceivableUseCaseProvider) {
    return new InvoiceUseCaseFactory(accountsReceivableUseCaseProvider);
  }

  /**
   * Builds the presenter straight from a use case the caller already holds, with no Provider.
   */
  public static BillingPresenterImpl newInstance(
      AccountsReceivableUseCase accountsReceivableUseCase) {
    return new BillingPresenterImpl(accountsReceivableUseCase);
  }

  @Override
  public BillingPresenterImpl get() {
    return newInstance(accountsReceivableUseCaseProvider.get());
  }
}
