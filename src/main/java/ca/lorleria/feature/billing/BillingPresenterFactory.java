package ca.lorleria.feature.billing;

import ca.lorleria.usecase.AccountsReceivableUseCase;
import ca.lorleria.usecase.GetRxListUseCase;
import ca.lorleria.usecase.GetPatientLinks;
import ca.lorleria.usecase.StoreUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates StatementPresenter from four use cases. Each get() builds a new presenter; any
 * single-instance behaviour comes from the binding's scope, not from this class.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingPresenterFactory implements Factory<StatementPresenter> {
  private final Provider<AccountsReceivableUseCase> statementsUseCaseProvider;

  private final Provider<GetRxListUseCase> paymentUseCaseProvider;

  private final Provider<GetPatientLinks> accountUseCaseProvider;

  private final Provider<StoreUseCase> invoiceUseCaseProvider;

  public BillingPresenterFactory(Provider<AccountsReceivableUseCase> statementsUseCaseProvider,
      Provider<GetRxListUseCase> paymentUseCaseProvider,
      Provider<GetPatientLinks> accountUseCaseProvider,
      Provider<StoreUseCase> invoiceUseCaseProvider) {
    this.statementsUseCaseProvider = statementsUseCaseProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.invoiceUseCaseProvider = invoiceUseCaseProvider;
  }

  @Override
  public StatementPresenter get() {
    // Providers are resolved on every get(), in the order the StatementPresenter constructor takes
    // them.
    return newInstance(statementsUseCaseProvider.get(), paymentUseCaseProvider.get(), accountUseCaseProvider.get(), invoiceUseCaseProvider.get());
  }

  public static BillingPresenterFactory create(
      Provider<AccountsReceivableUseCase> statementsUseCaseProvider,
      Provider<GetRxListUseCase> paymentUseCaseProvider,
      Provider<GetPatientLinks> accountUseCaseProvider,
      Provider<StoreUseCase> invoiceUseCaseProvider) {
    return new BillingPresenterFactory(statementsUseCaseProvider, paymentUseCaseProvider, accountUseCaseProvider, invoiceUseCaseProvider);
  }

  // Arguments pass by position. The parameter names differ from their types, so match by type when
  // editing.
  public static StatementPresenter newInstance(AccountsReceivableUseCase statementsUseCase,
      GetRxListUseCase paymentUseCase, GetPatientLinks accountUseCase,
      StoreUseCase invoiceUseCase) {
    return new StatementPresenter(statementsUseCase, paymentUseCase, accountUseCase, invoiceUseCase);
  }
}
