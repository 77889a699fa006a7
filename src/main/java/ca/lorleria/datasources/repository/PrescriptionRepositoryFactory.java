/*
 * Supplies an OrderRepository built from an OrderRemoteDataSource and an OrderHistoryCache. The
 * providers are stored at construction. get() calls them in that order and passes the results to
 * newInstance, which is the only place that constructs OrderRepository.
 */
package ca.lorleria.datasources.repository;

import ca.lorleria.datasources.cache.OrderHistoryCache;
import ca.lorleria.datasources.remote.OrderRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is metadata, and this factory itself returns a new OrderRepository from
 * every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PrescriptionRepositoryFactory implements Factory<OrderRepository> {
  private final Provider<OrderRemoteDataSource> orderRemoteDataSourceProvider;

  /**
   * Holds OrderHistoryCache objects, which become the second constructor argument of
   * OrderRepository.
   */
  private final Provider<OrderHistoryCache> orderHistoryCacheProvider;

  public PrescriptionRepositoryFactory(
      Provider<OrderRemoteDataSource> orderRemoteDataSourceProvider,
      Provider<OrderHistoryCache> orderHistoryCacheProvider) {
    this.orderRemoteDataSourceProvider = orderRemoteDataSourceProvider;
    this.orderHistoryCacheProvider = orderHistoryCacheProvider;
  }

  @Override
  public OrderRepository get() {
    // An exception from the remote provider skips the call to the cache provider.
    return newInstance(orderRemoteDataSourceProvider.get(), orderHistoryCacheProvider.get());
  }

  public static PrescriptionRepositoryFactory create(
      Provider<OrderRemoteDataSource> orderRemoteDataSourceProvider,
      Provider<OrderHistoryCache> orderHistoryCacheProvider) {
    return new PrescriptionRepositoryFactory(orderRemoteDataSourceProvider, orderHistoryCacheProvider);
  }

  /**
   * Arguments are passed in the same order to the OrderRepository constructor.
   */
  public static OrderRepository newInstance(OrderRemoteDataSource orderRemoteDataSource,
      OrderHistoryCache orderHistoryCache) {
    return new OrderRepository(orderRemoteDataSource, orderHistoryCache);
  }
}
