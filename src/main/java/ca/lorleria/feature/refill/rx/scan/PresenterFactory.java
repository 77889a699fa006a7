/*
 * Builds a ScanRxPresenter from four providers: the add-to-cart use case, the anonymous
 * prescription use case, the barcode use case and the named dependent id. get() takes one value
 * from each provider and passes them, in that fixed constructor order, to newInstance. create and
 * the public constructor only store the providers.
 */
package ca.lorleria.feature.refill.rx.scan;

import ca.lorleria.usecase.AddRefillToCartUseCase;
import ca.lorleria.usecase.AnonymousRxUseCase;
import ca.lorleria.usecase.RxBarcodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class PresenterFactory implements Factory<ScanRxPresenter> {
  private final Provider<AddRefillToCartUseCase> refillUseCaseProvider;

  private final Provider<AnonymousRxUseCase> getAnonymousRxsProvider;

  private final Provider<RxBarcodeUseCase> scanUseCaseProvider;

  /**
   * Fed by the dependent id binding, whose value is null when the activity was started without the
   * extra, so the presenter may receive null here.
   */
  private final Provider<String> dependentIdProvider;

  public PresenterFactory(Provider<AddRefillToCartUseCase> refillUseCaseProvider,
      Provider<AnonymousRxUseCase> getAnonymousRxsProvider,
      Provider<RxBarcodeUseCase> scanUseCaseProvider, Provider<String> dependentIdProvider) {
    this.refillUseCaseProvider = refillUseCaseProvider;
    this.getAnonymousRxsProvider = getAnonymousRxsProvider;
    this.scanUseCaseProvider = scanUseCaseProvider;
    this.dependentIdProvider = dependentIdProvider;
  }

  @Override
  public ScanRxPresenter get() {
    return newInstance(refillUseCaseProvider.get(), getAnonymousRxsProvider.get(), scanUseCaseProvider.get(), dependentIdProvider.get());
  }

  public static PresenterFactory create(Provider<AddRefillToCartUseCase> refillUseCaseProvider,
      Provider<AnonymousRxUseCase> getAnonymousRxsProvider,
      Provider<RxBarcodeUseCase> scanUseCaseProvider, Provider<String> dependentIdProvider) {
    return new PresenterFactory(refillUseCaseProvider, getAnonymousRxsProvider, scanUseCaseProvider, dependentIdProvider);
  }

  public static ScanRxPresenter newInstance(AddRefillToCartUseCase refillUseCase,
      AnonymousRxUseCase getAnonymousRxs, RxBarcodeUseCase scanUseCase, String dependentId) {
    return new ScanRxPresenter(refillUseCase, getAnonymousRxs, scanUseCase, dependentId);
  }
}
