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
  private final Provider<CartOverviewLoader> pharmacyUseCaseProvider;

  private final Provider<AddRefillToCartUseCase> cartUseCaseProvider;

  private final Provider<CancelOrderItem> orderUseCaseProvider;

  private final Provider<CartRepository> repositoryProvider;

  private final Provider<FlavorUtil> storeUtilProvider;

  public CartViewModelFactory(Provider<CartOverviewLoader> pharmacyUseCaseProvider,
      Provider<AddRefillToCartUseCase> cartUseCaseProvider,
      Provider<CancelOrderItem> orderUseCaseProvider, Provider<CartRepository> repositoryProvider,
      Provider<FlavorUtil> storeUtilProvider) {
    this.pharmacyUseCaseProvider = pharmacyUseCaseProvider;
    this.cartUseCaseProvider = cartUseCaseProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.storeUtilProvider = storeUtilProvider;
  }

  @Override
  public CartPresenter get() {
    return newInstance(pharmacyUseCaseProvider.get(), cartUseCaseProvider.get(), orderUseCaseProvider.get(), repositoryProvider.get(), storeUtilProvider.get());
  }

  public static CartViewModelFactory create(
      Provider<CartOverviewLoader> pharmacyUseCaseProvider,
      Provider<AddRefillToCartUseCase> cartUseCaseProvider,
      Provider<CancelOrderItem> orderUseCaseProvider,
      Provider<CartRepository> repositoryProvider, Provider<FlavorUtil> storeUtilProvider) {
    return new CartViewModelFactory(pharmacyUseCaseProvider, cartUseCaseProvider, orderUseCaseProvider, repositoryProvider, storeUtilProvider);
  }

  /**
   * Builds the presenter from instances the caller already has, skipping the providers. Arguments
   * go to the constructor in the same order they arrive.
   */
  public static CartPresenter newInstance(CartOverviewLoader pharmacyUseCase,
      AddRefillToCartUseCase cartUseCase, CancelOrderItem orderUseCase, CartRepository repository,
      FlavorUtil storeUtil) {
    return new CartPresenter(pharmacyUseCase, cartUseCase, orderUseCase, repository, storeUtil);
  }
}
