/*
 * Builds CardListViewModel objects, even though the class is named for a presenter. Each get()
 * call builds a new view model from a CardContract.Reducer, a PaymentCardUseCase and a
 * PaymentCardPatchUseCase, taking one value from each provider. The static newInstance does the
 * same construction from values a caller already has.
 */
package ca.lorleria.feature.settings.paymentWalmart;

import ca.lorleria.usecase.PaymentCardPatchUseCase;
import ca.lorleria.usecase.PaymentCardUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardsPresenterFactory implements Factory<CardListViewModel> {
  private final Provider<CardContract.Reducer> reducerProvider;

  private final Provider<PaymentCardUseCase> primaryUseCaseProvider;

  private final Provider<PaymentCardPatchUseCase> secondaryUseCaseProvider;

  public CardsPresenterFactory(Provider<CardContract.Reducer> reducerProvider,
      Provider<PaymentCardUseCase> primaryUseCaseProvider,
      Provider<PaymentCardPatchUseCase> secondaryUseCaseProvider) {
    this.reducerProvider = reducerProvider;
    this.primaryUseCaseProvider = primaryUseCaseProvider;
    this.secondaryUseCaseProvider = secondaryUseCaseProvider;
  }

  public static CardsPresenterFactory create(
      Provider<CardContract.Reducer> reducerProvider,
      Provider<PaymentCardUseCase> primaryUseCaseProvider,
      Provider<PaymentCardPatchUseCase> secondaryUseCaseProvider) {
    return new CardsPresenterFactory(reducerProvider, primaryUseCaseProvider, secondaryUseCaseProvider);
  }

  /**
   * The argument order must match the CardListViewModel constructor: reducer first, then the two
   * use cases.
   */
  public static CardListViewModel newInstance(CardContract.Reducer reducer,
      PaymentCardUseCase primaryUseCase, PaymentCardPatchUseCase secondaryUseCase) {
    return new CardListViewModel(reducer, primaryUseCase, secondaryUseCase);
  }

  @Override
  public CardListViewModel get() {
    // The providers are read in constructor order. The two use-case providers have different
    // types, so swapping them would not compile.
    return newInstance(reducerProvider.get(), primaryUseCaseProvider.get(), secondaryUseCaseProvider.get());
  }
}
