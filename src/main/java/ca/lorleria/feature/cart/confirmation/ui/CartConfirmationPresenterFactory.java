/*
 * Builds CheckoutConfirmationPresenter instances for Dagger from five use-case providers. get()
 * resolves each provider and passes the results to newInstance, which calls the presenter
 * constructor with the arguments in a fixed order. create() is the static entry point the
 * generated graph uses to build the factory. Nothing is cached in this class, so each get() call
 * produces a new presenter.
 */
package ca.lorleria.feature.cart.confirmation.ui;

import ca.lorleria.usecase.GetNotificationPreferencesUseCase;
import ca.lorleria.usecase.OrderFetcher;
import ca.lorleria.usecase.OrderSummaryUseCase;
import ca.lorleria.usecase.GetPatientLinks;
import ca.lorleria.usecase.CartOrdersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CartConfirmationPresenterFactory implements Factory<CheckoutConfirmationPresenter> {
  /**
   * Each provider maps to one constructor argument of the presenter; the order of these fields
   * matches the order of the arguments passed in get().
   */
  private final Provider<CartOrdersUseCase> cartOrdersUseCaseProvider;

  private final Provider<OrderFetcher> orderFetcherProvider;

  private final Provider<OrderSummaryUseCase> orderSummaryUseCaseProvider;

  private final Provider<GetNotificationPreferencesUseCase> notificationPreferencesUseCaseProvider;

  private final Provider<GetPatientLinks> patientLinkUseCaseProvider;

  public CartConfirmationPresenterFactory(Provider<CartOrdersUseCase> cartOrdersUseCaseProvider,
      Provider<OrderFetcher> orderFetcherProvider, Provider<OrderSummaryUseCase> orderSummaryUseCaseProvider,
      Provider<GetNotificationPreferencesUseCase> notificationPreferencesUseCaseProvider,
      Provider<GetPatientLinks> patientLinkUseCaseProvider) {
    this.cartOrdersUseCaseProvider = cartOrdersUseCaseProvider;
    this.orderFetcherProvider = orderFetcherProvider;
    this.orderSummaryUseCaseProvider = orderSummaryUseCaseProvider;
    this.notificationPreferencesUseCaseProvider = notificationPreferencesUseCaseProvider;
    this.patientLinkUseCaseProvider = patientLinkUseCaseProvider;
  }

  /**
   * Resolves all five providers in declaration order and builds a new presenter from them; a
   * provider that throws stops construction before the presenter exists.
   */
  @Override
  public CheckoutConfirmationPresenter get() {
    return newInstance(cartOrdersUseCaseProvider.get(), orderFetcherProvider.get(), orderSummaryUseCaseProvider.get(),
        notificationPreferencesUseCaseProvider.get(), patientLinkUseCaseProvider.get());
  }

  public static CartConfirmationPresenterFactory create(Provider<CartOrdersUseCase> cartOrdersUseCaseProvider,
      Provider<OrderFetcher> orderFetcherProvider, Provider<OrderSummaryUseCase> orderSummaryUseCaseProvider,
      Provider<GetNotificationPreferencesUseCase> notificationPreferencesUseCaseProvider,
      Provider<GetPatientLinks> patientLinkUseCaseProvider) {
    return new CartConfirmationPresenterFactory(cartOrdersUseCaseProvider, orderFetcherProvider,
        orderSummaryUseCaseProvider, notificationPreferencesUseCaseProvider, patientLinkUseCaseProvider);
  }

  /**
   * Usable without providers when the use cases are already at hand. The argument order must match
   * the CheckoutConfirmationPresenter constructor, because the types alone do not stop a caller
   * from mixing up positions.
   */
  public static CheckoutConfirmationPresenter newInstance(CartOrdersUseCase cartOrdersUseCase,
      OrderFetcher orderFetcher, OrderSummaryUseCase orderSummaryUseCase,
      GetNotificationPreferencesUseCase notificationPreferencesUseCase,
      GetPatientLinks patientLinkUseCase) {
    return new CheckoutConfirmationPresenter(cartOrdersUseCase, orderFetcher, orderSummaryUseCase,
        notificationPreferencesUseCase, patientLinkUseCase);
  }
}
