package ca.lorleria.datasources.repository;

import ca.lorleria.datasources.cache.PaymentCardCache;
import ca.lorleria.datasources.remote.PaymentCardRemoteSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded only. get() itself builds a new PaymentRepository each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StoreRepositoryFactory implements Factory<PaymentRepository> {
  private final Provider<PaymentCardRemoteSource> remoteStoreProvider;

  private final Provider<PaymentCardCache> cacheStoreProvider;

  public StoreRepositoryFactory(Provider<PaymentCardRemoteSource> remoteStoreProvider,
      Provider<PaymentCardCache> cacheStoreProvider) {
    this.remoteStoreProvider = remoteStoreProvider;
    this.cacheStoreProvider = cacheStoreProvider;
  }

  @Override
  public PaymentRepository get() {
    return newInstance(remoteStoreProvider.get(), cacheStoreProvider.get());
  }

  public static StoreRepositoryFactory create(
      Provider<PaymentCardRemoteSource> remoteStoreProvider,
      Provider<PaymentCardCache> cacheStoreProvider) {
    return new StoreRepositoryFactory(remoteStoreProvider, cacheStoreProvider);
  }

  public static PaymentRepository newInstance(
      PaymentCardRemoteSource paymentCardRemoteSource, PaymentCardCache paymentCardCache) {
    // The card remote source and card cache are forwarded unchecked, remote first, matching the
    // constructor order.
    return new PaymentRepository(paymentCardRemoteSource, paymentCardCache);
  }
}
