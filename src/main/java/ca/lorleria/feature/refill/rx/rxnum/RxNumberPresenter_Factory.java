/*
 * Constructs RxLookupPresenter, the type RxNumberModule binds as the screen's presenter. Its
 * inputs are three use cases, a StoreUseCase, an AnonymousRxUseCase and an AddRefillToCartUseCase,
 * followed by the barcode, rx number, last name and date of birth. get asks every provider once
 * and passes the results to newInstance in constructor order. The argument position, not the field
 * name, decides which constructor parameter each value fills.
 */
package ca.lorleria.feature.refill.rx.rxnum;

import ca.lorleria.usecase.AddRefillToCartUseCase;
import ca.lorleria.usecase.AnonymousRxUseCase;
import ca.lorleria.usecase.StoreUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class RxNumberPresenter_Factory implements Factory<RxLookupPresenter> {
  private final Provider<StoreUseCase> rxNumberUseCaseProvider;

  private final Provider<AnonymousRxUseCase> scanUseCaseProvider;

  private final Provider<AddRefillToCartUseCase> storeUseCaseProvider;

  /**
   * The four value providers carry the intent values; the class's qualifier metadata lists
   * javax.inject.Named for them.
   */
  private final Provider<String> barcodeProvider;

  private final Provider<Integer> rxNumProvider;

  private final Provider<String> lastNameProvider;

  private final Provider<LocalDate> dateOfBirthProvider;

  public RxNumberPresenter_Factory(
      Provider<StoreUseCase> rxNumberUseCaseProvider,
      Provider<AnonymousRxUseCase> scanUseCaseProvider,
      Provider<AddRefillToCartUseCase> storeUseCaseProvider, Provider<String> barcodeProvider,
      Provider<Integer> rxNumProvider, Provider<String> lastNameProvider,
      Provider<LocalDate> dateOfBirthProvider) {
    this.rxNumberUseCaseProvider = rxNumberUseCaseProvider;
    this.scanUseCaseProvider = scanUseCaseProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
    this.barcodeProvider = barcodeProvider;
    this.rxNumProvider = rxNumProvider;
    this.lastNameProvider = lastNameProvider;
    this.dateOfBirthProvider = dateOfBirthProvider;
  }

  @Override
  public RxLookupPresenter get() {
    // rxNumProvider's Integer is unboxed into the int parameter, so it must not be null;
    // dateOfBirthProvider may supply null, and that is passed through.
    return newInstance(rxNumberUseCaseProvider.get(), scanUseCaseProvider.get(), storeUseCaseProvider.get(), barcodeProvider.get(), rxNumProvider.get(), lastNameProvider.get(), dateOfBirthProvider.get());
  }

  public static RxNumberPresenter_Factory create(
      Provider<StoreUseCase> rxNumberUseCaseProvider,
      Provider<AnonymousRxUseCase> scanUseCaseProvider,
      Provider<AddRefillToCartUseCase> storeUseCaseProvider, Provider<String> barcodeProvider,
      Provider<Integer> rxNumProvider, Provider<String> lastNameProvider,
      Provider<LocalDate> dateOfBirthProvider) {
    return new RxNumberPresenter_Factory(rxNumberUseCaseProvider, scanUseCaseProvider, storeUseCaseProvider, barcodeProvider, rxNumProvider, lastNameProvider, dateOfBirthProvider);
  }

  /**
   * Static so that callers with ready values can build the presenter without providers; it adds no
   * checks of its own.
   */
  public static RxLookupPresenter newInstance(StoreUseCase rxNumberUseCase,
      AnonymousRxUseCase scanUseCase, AddRefillToCartUseCase storeUseCase, String barcode,
      int rxNum, String lastName, LocalDate dateOfBirth) {
    return new RxLookupPresenter(rxNumberUseCase, scanUseCase, storeUseCase, barcode, rxNum, lastName, dateOfBirth);
  }
}
