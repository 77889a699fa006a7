/*
 * Creates an RxSubmitViewModel from a cart repository and five use cases. Each call to get() pulls
 * one value from every provider and passes them to newInstance, which calls the view model's
 * constructor in a fixed argument order. The constructor and create() only store the providers, so
 * nothing is fetched until get() runs.
 */
package ca.lorleria.feature.rx.submit.ui;

import ca.lorleria.datasources.repository.CartRepository;
import ca.lorleria.usecase.AddRxToCart;
import ca.lorleria.usecase.CartOrdersUseCase;
import ca.lorleria.usecase.CheckoutCartUseCase;
import ca.lorleria.usecase.OrderFileUploadUseCase;
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RxSubmitPresenterFactory implements Factory<RxSubmitViewModel> {
  /**
   * Every provider has a distinct type, so if these fields and the view model's constructor fall
   * out of step, the mismatch shows up as a compile error rather than as a wrong argument.
   */
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<GetProfilePatientLinkDetailsUseCase> profileLinksUseCaseProvider;

  private final Provider<AddRxToCart> addRxToCartProvider;

  private final Provider<OrderFileUploadUseCase> orderFileUploadUseCaseProvider;

  private final Provider<CartOrdersUseCase> cartOrdersUseCaseProvider;

  private final Provider<CheckoutCartUseCase> checkoutCartUseCaseProvider;

  public RxSubmitPresenterFactory(Provider<CartRepository> cartRepositoryProvider,
      Provider<GetProfilePatientLinkDetailsUseCase> profileLinksUseCaseProvider,
      Provider<AddRxToCart> addRxToCartProvider,
      Provider<OrderFileUploadUseCase> orderFileUploadUseCaseProvider,
      Provider<CartOrdersUseCase> cartOrdersUseCaseProvider,
      Provider<CheckoutCartUseCase> checkoutCartUseCaseProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.profileLinksUseCaseProvider = profileLinksUseCaseProvider;
    this.addRxToCartProvider = addRxToCartProvider;
    this.orderFileUploadUseCaseProvider = orderFileUploadUseCaseProvider;
    this.cartOrdersUseCaseProvider = cartOrdersUseCaseProvider;
    this.checkoutCartUseCaseProvider = checkoutCartUseCaseProvider;
  }

  /**
   * Builds a new view model on every call. Java evaluates arguments left to right, so the cart
   * repository is fetched first and the checkout use case last.
   */
  @Override
  public RxSubmitViewModel get() {
    return newInstance(cartRepositoryProvider.get(), profileLinksUseCaseProvider.get(), addRxToCartProvider.get(), orderFileUploadUseCaseProvider.get(), cartOrdersUseCaseProvider.get(), checkoutCartUseCaseProvider.get());
  }

  /**
   * Stores the providers without calling any of them.
   */
  public static RxSubmitPresenterFactory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<GetProfilePatientLinkDetailsUseCase> profileLinksUseCaseProvider,
      Provider<AddRxToCart> addRxToCartProvider,
      Provider<OrderFileUploadUseCase> orderFileUploadUseCaseProvider,
      Provider<CartOrdersUseCase> cartOrdersUseCaseProvider,
      Provider<CheckoutCartUseCase> checkoutCartUseCaseProvider) {
    return new RxSubmitPresenterFactory(cartRepositoryProvider, profileLinksUseCaseProvider, addRxToCartProvider, orderFileUploadUseCaseProvider, cartOrdersUseCaseProvider, checkoutCartUseCaseProvider);
  }

  /**
   * Lets a caller pass ready-made dependencies and skip the providers entirely. The argument order
   * here must follow the view model's constructor.
   */
  public static RxSubmitViewModel newInstance(CartRepository cartRepository,
      GetProfilePatientLinkDetailsUseCase profileLinksUseCase, AddRxToCart addRxToCart,
      OrderFileUploadUseCase orderFileUploadUseCase, CartOrdersUseCase cartOrdersUseCase,
      CheckoutCartUseCase checkoutCartUseCase) {
    return new RxSubmitViewModel(cartRepository, profileLinksUseCase, addRxToCart, orderFileUploadUseCase, cartOrdersUseCase, checkoutCartUseCase);
  }
}
