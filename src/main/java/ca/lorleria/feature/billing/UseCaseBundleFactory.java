/*
 * Dagger-style Factory that builds an InvoiceDetailPresenterImpl from four use cases: accounts
 * receivable, Rx list, patient links and store. Every get() call takes one instance from each
 * provider, in constructor order, and passes them to newInstance. Each call therefore builds a new
 * presenter and this class caches nothing. Whether the use cases themselves are shared depends on
 * the providers passed in.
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unused")
public final class UseCaseBundleFactory implements Factory<InvoiceDetailPresenterImpl> {
  /**
   * Holds providers, not instances, so each get() asks them again.
   */
  private final Provider<AccountsReceivableUseCase> firstUseCaseProvider;

  private final Provider<GetRxListUseCase> secondUseCaseProvider;

  private final Provider<GetPatientLinks> thirdUseCaseProvider;

  private final Provider<StoreUseCase> fourthUseCaseProvider;

  public UseCaseBundleFactory(Provider<AccountsReceivableUseCase> firstUseCaseProvider,
      Provider<GetRxListUseCase> secondUseCaseProvider, Provider<GetPatientLinks> thirdUseCaseProvider,
      Provider<StoreUseCase> fourthUseCaseProvider) {
    this.firstUseCaseProvider = firstUseCaseProvider;
    this.secondUseCaseProvider = secondUseCaseProvider;
    this.thirdUseCaseProvider = thirdUseCaseProvider;
    this.fourthUseCaseProvider = fourthUseCaseProvider;
  }

  public static UseCaseBundleFactory create(Provider<AccountsReceivableUseCase> firstUseCaseProvider,
      Provider<GetRxListUseCase> secondUseCaseProvider, Provider<GetPatientLinks> thirdUseCaseProvider,
      Provider<StoreUseCase> fourthUseCaseProvider) {
    return new UseCaseBundleFactory(firstUseCaseProvider, secondUseCaseProvider, thirdUseCaseProvider, fourthUseCaseProvider);
  }

  /**
   * The argument order follows the presenter constructor. Because the four parameter types all
   * differ, passing them in the wrong order fails to compile.
   */
  public static InvoiceDetailPresenterImpl newInstance(AccountsReceivableUseCase firstUseCase,
      GetRxListUseCase secondUseCase, GetPatientLinks thirdUseCase, StoreUseCase fourthUseCase) {
    return new InvoiceDetailPresenterImpl(firstUseCase, secondUseCase, thirdUseCase, fourthUseCase);
  }

  @Override
  public InvoiceDetailPresenterImpl get() {
    return newInstance(firstUseCaseProvider.get(), secondUseCaseProvider.get(), thirdUseCaseProvider.get(), fourthUseCaseProvider.get());
  }
}
