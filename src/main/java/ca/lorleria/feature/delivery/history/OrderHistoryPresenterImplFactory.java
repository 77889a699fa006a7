/*
 * Creates DeliveryHistoryPresenter objects from three use-case providers. get calls each provider
 * once and passes the results to newInstance in constructor order; newInstance can also be called
 * directly with ready objects. Every get returns a new presenter. Any sharing, such as the
 * @ActivityScope binding in OrderHistoryModule, comes from whatever wraps this factory.
 */
package ca.lorleria.feature.delivery.history;

import ca.lorleria.usecase.DeliveryOrderUseCase;
import ca.lorleria.usecase.OrderFetcher;
import ca.lorleria.usecase.OrderSummaryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderHistoryPresenterImplFactory implements Factory<DeliveryHistoryPresenter> {
  private final Provider<DeliveryOrderUseCase> useCase1Provider;

  private final Provider<OrderFetcher> useCase2Provider;

  private final Provider<OrderSummaryUseCase> useCase3Provider;

  public OrderHistoryPresenterImplFactory(Provider<DeliveryOrderUseCase> useCase1Provider,
      Provider<OrderFetcher> useCase2Provider, Provider<OrderSummaryUseCase> useCase3Provider) {
    this.useCase1Provider = useCase1Provider;
    this.useCase2Provider = useCase2Provider;
    this.useCase3Provider = useCase3Provider;
  }

  public static OrderHistoryPresenterImplFactory create(
      Provider<DeliveryOrderUseCase> useCase1Provider, Provider<OrderFetcher> useCase2Provider,
      Provider<OrderSummaryUseCase> useCase3Provider) {
    return new OrderHistoryPresenterImplFactory(useCase1Provider, useCase2Provider, useCase3Provider);
  }

  public static DeliveryHistoryPresenter newInstance(DeliveryOrderUseCase useCase1,
      OrderFetcher useCase2, OrderSummaryUseCase useCase3) {
    return new DeliveryHistoryPresenter(useCase1, useCase2, useCase3);
  }

  @Override
  public DeliveryHistoryPresenter get() {
    // The three dependencies have distinct types, so passing them to the constructor out of order
    // would fail to compile rather than mix them up silently.
    return newInstance(useCase1Provider.get(), useCase2Provider.get(), useCase3Provider.get());
  }
}
