/*
 * Builds TransferMedicationPresenter instances for Dagger from the same three use-case providers
 * that HbmPresenterFactory uses. The constructor, or the static create, stores the providers, and
 * each get reads one value from each provider and passes them to newInstance. The factory holds no
 * presenter itself, so sharing comes only from a scoped wrapper, such as the ActivityScope binding
 * in TransferMedicationModule.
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
public final class TransferPresenterFactory implements Factory<TransferMedicationPresenter> {
  /**
   * Supplies the AddTransferRxUseCase given as the presenter's first constructor argument.
   */
  private final Provider<AddTransferRxUseCase> firstUseCaseProvider;

  /**
   * getCartOrdersProvider supplies the CartOrdersUseCase and checkoutCartProvider the
   * CheckoutCartUseCase. Argument order in newInstance follows the constructor.
   */
  private final Provider<CartOrdersUseCase> getCartOrdersProvider;

  private final Provider<CheckoutCartUseCase> checkoutCartProvider;

  public TransferPresenterFactory(Provider<AddTransferRxUseCase> firstUseCaseProvider,
      Provider<CartOrdersUseCase> getCartOrdersProvider,
      Provider<CheckoutCartUseCase> checkoutCartProvider) {
    this.firstUseCaseProvider = firstUseCaseProvider;
    this.getCartOrdersProvider = getCartOrdersProvider;
    this.checkoutCartProvider = checkoutCartProvider;
  }

  @Override
  public TransferMedicationPresenter get() {
    // The three providers are called in constructor order; if any throws, the presenter is not
    // built.
    return newInstance(firstUseCaseProvider.get(), getCartOrdersProvider.get(), checkoutCartProvider.get());
  }

  public static TransferPresenterFactory create(
      Provider<AddTransferRxUseCase> firstUseCaseProvider,
      Provider<CartOrdersUseCase> getCartOrdersProvider,
      Provider<CheckoutCartUseCase> checkoutCartProvider) {
    // Static counterpart of the constructor that only stores the providers.
    return new TransferPresenterFactory(firstUseCaseProvider, getCartOrdersProvider, checkoutCartProvider);
  }

  /**
   * Lets callers build the presenter straight from existing use-case instances, with no providers
   * involved.
   */
  public static TransferMedicationPresenter newInstance(AddTransferRxUseCase firstUseCase,
      CartOrdersUseCase getCartOrders, CheckoutCartUseCase checkoutCart) {
    return new TransferMedicationPresenter(firstUseCase, getCartOrders, checkoutCart);
  }
}
