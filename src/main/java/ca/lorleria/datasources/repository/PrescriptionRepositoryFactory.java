package ca.lorleria.datasources.repository;

import ca.lorleria.datasources.cache.OrderHistoryCache;
import ca.lorleria.datasources.remote.OrderRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is metadata only. get() constructs a new OrderRepository on every call
 * unless the component caches this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PrescriptionRepositoryFactory implements Factory<OrderRepository> {
  private final Provider<OrderRemoteDataSource> remotePrescriptionProvider;

  private final Provider<OrderHistoryCache> cachePrescriptionProvider;

  public PrescriptionRepositoryFactory(
      Provider<OrderRemoteDataSource> remotePrescriptionProvider,
      Provider<OrderHistoryCache> cachePrescriptionProvider) {
    this.remotePrescriptionProvider = remotePrescriptionProvider;
    this.cachePrescriptionProvider = cachePrescriptionProvider;
  }

  @Override
  public OrderRepository get() {
    return newInstance(remotePrescriptionProvider.get(), cachePrescriptionProvider.get());
  }

  public static PrescriptionRepositoryFactory create(
      Provider<OrderRemoteDataSource> remotePrescriptionProvider,
      Provider<OrderHistoryCache> cachePrescriptionProvider) {
    return new PrescriptionRepositoryFactory(remotePrescriptionProvider, cachePrescriptionProvider);
  }

  public static OrderRepository newInstance(OrderRemoteDataSource orderRemoteDataSource,
      OrderHistoryCache orderHistoryCache) {
    // OrderHistoryCache is the cache paired with the order remote source. Both are forwarded
    // unchecked, remote first.
    return new OrderRepository(orderRemoteDataSource, orderHistoryCache);
  }
}
