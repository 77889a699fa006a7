/*
 * Builds CartPresenter instances for Dagger. The factory holds five providers, and on each get()
 * it takes one value from every provider and passes all five to the presenter's constructor in a
 * fixed order. create() wraps a set of providers in a new factory. newInstance() skips providers
 * entirely, for callers that already hold the five dependencies.
 */
package ca.lorleria.feature.cart.ui;

import ca.lorleria.datasources.repository.CartRepository;
import ca.lorleria.usecase.AddRefillToCartUseCase;
import ca.lorleria.usecase.CancelOrderItem;
import ca.lorleria.usecase.CartOverviewLoader;
import ca.lorleria.util.FlavorUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartViewModelFactory implements Factory<CartPresenter> {
  /**
   * Supplies the CartOverviewLoader that becomes the presenter's first constructor argument. Match
   * providers by type, not by field name, when changing the argument order.
   */
  private final Provider<CartOverviewLoader> getShoppingCartViewBundleProvider;

  private final Provider<AddRefillToCartUseCase> cartUseCaseProvider;

  private final Provider<CancelOrderItem> orderUseCaseProvider;

  private final Provider<CartRepository> repositoryProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public CartViewModelFactory(Provider<CartOverviewLoader> getShoppingCartViewBundleProvider,
      Provider<AddRefillToCartUseCase> cartUseCaseProvider,
      Provider<CancelOrderItem> orderUseCaseProvider, Provider<CartRepository> repositoryProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.getShoppingCartViewBundleProvider = getShoppingCartViewBundleProvider;
    this.cartUseCaseProvider = cartUseCaseProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  @Override
  public CartPresenter get() {
    // Every call resolves each provider again. Whether presenters share dependencies with other
    // objects therefore depends on how those providers are scoped. The argument order must match
    // newInstance's parameter list.
    return newInstance(getShoppingCartViewBundleProvider.get(), cartUseCaseProvider.get(), orderUseCaseProvider.get(), repositoryProvider.get(), flavorUtilProvider.get());
  }

  public static CartViewModelFactory create(
      Provider<CartOverviewLoader> getShoppingCartViewBundleProvider,
      Provider<AddRefillToCartUseCase> cartUseCaseProvider,
      Provider<CancelOrderItem> orderUseCaseProvider,
      Provider<CartRepository> repositoryProvider, Provider<FlavorUtil> flavorUtilProvider) {
    return new CartViewModelFactory(getShoppingCartViewBundleProvider, cartUseCaseProvider, orderUseCaseProvider, repositoryProvider, flavorUtilProvider);
  }

  public static CartPresenter newInstance(CartOverviewLoader getShoppingCartViewBundle,
      AddRefillToCartUseCase cartUseCase, CancelOrderItem orderUseCase, CartRepository repository,
      FlavorUtil flavorUtil) {
    // The argument order mirrors CartPresenter's constructor. All five types differ, so a mismatch
    // between this call and that constructor fails to compile instead of passing values into the
    // wrong slot.
    return new CartPresenter(getShoppingCartViewBundle, cartUseCase, orderUseCase, repository, flavorUtil);
  }
}
