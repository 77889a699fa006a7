/*
 * Builds StatementPresenter instances for the dependency graph from four use-case providers:
 * accounts receivable statements, prescription lists, patient links and stores. get asks each
 * provider for a value and passes the four values in that order to newInstance, which calls the
 * presenter's constructor directly. create is the static entry point that wires the providers in.
 * The factory keeps no instance itself, so each get returns a new presenter, and any reuse is
 * decided by whatever holds this factory.
 */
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

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingPresenterFactory implements Factory<StatementPresenter> {
  private final Provider<AccountsReceivableUseCase> statementsUseCaseProvider;

  private final Provider<GetRxListUseCase> getRxDispensesProvider;

  private final Provider<GetPatientLinks> getPatientLinksProvider;

  private final Provider<StoreUseCase> getStoresProvider;

  public BillingPresenterFactory(Provider<AccountsReceivableUseCase> statementsUseCaseProvider,
      Provider<GetRxListUseCase> getRxDispensesProvider,
      Provider<GetPatientLinks> getPatientLinksProvider,
      Provider<StoreUseCase> getStoresProvider) {
    this.statementsUseCaseProvider = statementsUseCaseProvider;
    this.getRxDispensesProvider = getRxDispensesProvider;
    this.getPatientLinksProvider = getPatientLinksProvider;
    this.getStoresProvider = getStoresProvider;
  }

  @Override
  public StatementPresenter get() {
    // The providers are read in constructor order: statements, prescription list, patient links,
    // stores. A change to the constructor means changing this call and newInstance together.
    return newInstance(statementsUseCaseProvider.get(), getRxDispensesProvider.get(), getPatientLinksProvider.get(), getStoresProvider.get());
  }

  public static BillingPresenterFactory create(
      Provider<AccountsReceivableUseCase> statementsUseCaseProvider,
      Provider<GetRxListUseCase> getRxDispensesProvider,
      Provider<GetPatientLinks> getPatientLinksProvider,
      Provider<StoreUseCase> getStoresProvider) {
    return new BillingPresenterFactory(statementsUseCaseProvider, getRxDispensesProvider, getPatientLinksProvider, getStoresProvider);
  }

  public static StatementPresenter newInstance(AccountsReceivableUseCase statementsUseCase,
      GetRxListUseCase getRxDispenses, GetPatientLinks getPatientLinks,
      StoreUseCase getStores) {
    return new StatementPresenter(statementsUseCase, getRxDispenses, getPatientLinks, getStores);
  }
}
