/*
 * Builds CartReviewPresenter instances for Dagger. The three providers given to create or to the
 * constructor are kept in fields. Each get call pulls one value from every provider and hands them
 * to newInstance, which passes them to the presenter constructor in the order loader, repository,
 * orders use case.
 */
package ca.lorleria.feature.cart.review.ui;

import ca.lorleria.datasources.repository.CartRepository;
import ca.lorleria.usecase.CartOrdersUseCase;
import ca.lorleria.usecase.CartOverviewLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckoutPresenter_Factory implements Factory<CartReviewPresenter> {
  private final Provider<CartOverviewLoader> cartOverviewLoaderProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CartOrdersUseCase> cartOrdersUseCaseProvider;

  public CheckoutPresenter_Factory(Provider<CartOverviewLoader> cartOverviewLoaderProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CartOrdersUseCase> cartOrdersUseCaseProvider) {
    this.cartOverviewLoaderProvider = cartOverviewLoaderProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartOrdersUseCaseProvider = cartOrdersUseCaseProvider;
  }

  @Override
  public CartReviewPresenter get() {
    // Every call asks all three providers again, so nothing is cached here. The argument order
    // must match newInstance.
    return newInstance(cartOverviewLoaderProvider.get(), cartRepositoryProvider.get(), cartOrdersUseCaseProvider.get());
  }

  public static CheckoutPresenter_Factory create(
      Provider<CartOverviewLoader> cartOverviewLoaderProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CartOrdersUseCase> cartOrdersUseCaseProvider) {
    // Static entry point that does the same work as the constructor, so callers can obtain the
    // factory without using new.
    return new CheckoutPresenter_Factory(cartOverviewLoaderProvider, cartRepositoryProvider, cartOrdersUseCaseProvider);
  }

  /**
   * Builds the presenter from dependencies that are already in hand. get delegates here, so
   * construction happens in one place.
   */
  public static CartReviewPresenter newInstance(CartOverviewLoader cartOverviewLoader,
      CartRepository cartRepository, CartOrdersUseCase cartOrdersUseCase) {
    return new CartReviewPresenter(cartOverviewLoader, cartRepository, cartOrdersUseCase);
  }
}
