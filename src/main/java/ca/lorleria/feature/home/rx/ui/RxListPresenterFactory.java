/*
 * Builds RxHomePresenter objects from seven use-case and helper dependencies. The constructor and
 * create only store providers. Each get() call pulls one object from every provider and hands them
 * to newInstance, which calls the RxHomePresenter constructor directly. The factory keeps no
 * instance, so every get() returns a new presenter, and any sharing comes from the scope placed on
 * the binding that uses this factory.
 */
package ca.lorleria.feature.home.rx.ui;

import ca.lorleria.feature.cart.snackbar.ui.CartSnackbarPresenter;
import ca.lorleria.usecase.AddRefillToCartUseCase;
import ca.lorleria.usecase.CancelOrderItem;
import ca.lorleria.usecase.CartOrdersUseCase;
import ca.lorleria.usecase.FetchRxFileUseCase;
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase;
import ca.lorleria.usecase.RxProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RxListPresenterFactory implements Factory<RxHomePresenter> {
  /**
   * Each provider is held unresolved, so a dependency is created only when get() runs, not when
   * the factory is built.
   */
  private final Provider<FetchRxFileUseCase> fetchRxFileUseCaseProvider;

  private final Provider<CartSnackbarPresenter> cartSnackbarPresenterProvider;

  private final Provider<GetProfilePatientLinkDetailsUseCase> profileLinksUseCaseProvider;

  private final Provider<RxProfileUseCase> rxProfileUseCaseProvider;

  private final Provider<CartOrdersUseCase> cartOrdersUseCaseProvider;

  private final Provider<AddRefillToCartUseCase> addRefillToCartUseCaseProvider;

  private final Provider<CancelOrderItem> cancelOrderItemProvider;

  /**
   * Parameter order here, in create and in newInstance must stay the same. All providers share
   * distinct types, but reordering the assignments would feed the wrong provider to a field.
   */
  public RxListPresenterFactory(Provider<FetchRxFileUseCase> fetchRxFileUseCaseProvider,
      Provider<CartSnackbarPresenter> cartSnackbarPresenterProvider,
      Provider<GetProfilePatientLinkDetailsUseCase> profileLinksUseCaseProvider,
      Provider<RxProfileUseCase> rxProfileUseCaseProvider,
      Provider<CartOrdersUseCase> cartOrdersUseCaseProvider,
      Provider<AddRefillToCartUseCase> addRefillToCartUseCaseProvider,
      Provider<CancelOrderItem> cancelOrderItemProvider) {
    this.fetchRxFileUseCaseProvider = fetchRxFileUseCaseProvider;
    this.cartSnackbarPresenterProvider = cartSnackbarPresenterProvider;
    this.profileLinksUseCaseProvider = profileLinksUseCaseProvider;
    this.rxProfileUseCaseProvider = rxProfileUseCaseProvider;
    this.cartOrdersUseCaseProvider = cartOrdersUseCaseProvider;
    this.addRefillToCartUseCaseProvider = addRefillToCartUseCaseProvider;
    this.cancelOrderItemProvider = cancelOrderItemProvider;
  }

  @Override
  public RxHomePresenter get() {
    // Providers are called in the same order as RxHomePresenter's constructor parameters, and each
    // call may create a fresh dependency depending on that type's binding.
    return newInstance(fetchRxFileUseCaseProvider.get(), cartSnackbarPresenterProvider.get(), profileLinksUseCaseProvider.get(), rxProfileUseCaseProvider.get(), cartOrdersUseCaseProvider.get(), addRefillToCartUseCaseProvider.get(), cancelOrderItemProvider.get());
  }

  /**
   * Static entry point that builds the same factory as the constructor, taking the seven providers
   * in the same order.
   */
  public static RxListPresenterFactory create(Provider<FetchRxFileUseCase> fetchRxFileUseCaseProvider,
      Provider<CartSnackbarPresenter> cartSnackbarPresenterProvider,
      Provider<GetProfilePatientLinkDetailsUseCase> profileLinksUseCaseProvider,
      Provider<RxProfileUseCase> rxProfileUseCaseProvider,
      Provider<CartOrdersUseCase> cartOrdersUseCaseProvider,
      Provider<AddRefillToCartUseCase> addRefillToCartUseCaseProvider,
      Provider<CancelOrderItem> cancelOrderItemProvider) {
    return new RxListPresenterFactory(fetchRxFileUseCaseProvider, cartSnackbarPresenterProvider, profileLinksUseCaseProvider, rxProfileUseCaseProvider, cartOrdersUseCaseProvider, addRefillToCartUseCaseProvider, cancelOrderItemProvider);
  }

  /**
   * Usable without providers when the dependencies are already in hand, for example to build a
   * presenter from objects created elsewhere.
   */
  public static RxHomePresenter newInstance(FetchRxFileUseCase fetchRxFileUseCase,
      CartSnackbarPresenter cartSnackbarPresenter, GetProfilePatientLinkDetailsUseCase profileLinksUseCase,
      RxProfileUseCase rxProfileUseCase, CartOrdersUseCase cartOrdersUseCase,
      AddRefillToCartUseCase addRefillToCartUseCase, CancelOrderItem cancelOrderItem) {
    return new RxHomePresenter(fetchRxFileUseCase, cartSnackbarPresenter, profileLinksUseCase, rxProfileUseCase, cartOrdersUseCase, addRefillToCartUseCase, cancelOrderItem);
  }
}
