/*
 * Builds TransferSubmitPresenter instances for Dagger from three use-case providers. The
 * constructor, or the static create, only stores the providers. Each get call then pulls one value
 * from every provider and hands them to newInstance, which calls the presenter constructor. The
 * factory keeps no presenter of its own, so a new presenter is built on every get unless the
 * caller wraps this factory in a scoped provider.
 */
package ca.lorleria.feature.transfer.medication;

import ca.lorleria.usecase.AddTransferRxUseCase;
import ca.lorleria.usecase.CartOrdersUseCase;
import ca.lorleria.usecase.CheckoutCartUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HbmPresenterFactory implements Factory<TransferSubmitPresenter> {
  /**
   * Supplies the AddTransferRxUseCase that becomes the presenter's first constructor argument.
   */
  private final Provider<AddTransferRxUseCase> firstUseCaseProvider;

  /**
   * getCartOrdersProvider supplies the CartOrdersUseCase and checkoutCartProvider the
   * CheckoutCartUseCase. Argument order in newInstance follows the presenter constructor.
   */
  private final Provider<CartOrdersUseCase> getCartOrdersProvider;

  private final Provider<CheckoutCartUseCase> checkoutCartProvider;

  public HbmPresenterFactory(Provider<AddTransferRxUseCase> firstUseCaseProvider,
      Provider<CartOrdersUseCase> getCartOrdersProvider,
      Provider<CheckoutCartUseCase> checkoutCartProvider) {
    this.firstUseCaseProvider = firstUseCaseProvider;
    this.getCartOrdersProvider = getCartOrdersProvider;
    this.checkoutCartProvider = checkoutCartProvider;
  }

  @Override
  public TransferSubmitPresenter get() {
    // Providers are read left to right, so if one throws, the later ones are never asked and no
    // presenter is built.
    return newInstance(firstUseCaseProvider.get(), getCartOrdersProvider.get(), checkoutCartProvider.get());
  }

  /**
   * Same as the constructor, offered as a static method so wiring code can build the factory
   * without calling new.
   */
  public static HbmPresenterFactory create(
      Provider<AddTransferRxUseCase> firstUseCaseProvider,
      Provider<CartOrdersUseCase> getCartOrdersProvider,
      Provider<CheckoutCartUseCase> checkoutCartProvider) {
    return new HbmPresenterFactory(firstUseCaseProvider, getCartOrdersProvider, checkoutCartProvider);
  }

  /**
   * Also lets callers build the presenter directly from ready use-case instances, with no
   * providers involved.
   */
  public static TransferSubmitPresenter newInstance(AddTransferRxUseCase firstUseCase,
      CartOrdersUseCase getCartOrders, CheckoutCartUseCase checkoutCart) {
    return new TransferSubmitPresenter(firstUseCase, getCartOrders, checkoutCart);
  }
}
