/*
 * Supplies a PaymentRepository built from a PaymentCardRemoteSource and a PaymentCardCache. The
 * constructor and create store the two providers. get() calls them remote first and then hands
 * both results to newInstance, which is where the PaymentRepository constructor runs.
 */
package ca.lorleria.datasources.repository;

import ca.lorleria.datasources.cache.PaymentCardCache;
import ca.lorleria.datasources.remote.PaymentCardRemoteSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded as metadata, and this factory itself does not keep the
 * PaymentRepository it returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StoreRepositoryFactory implements Factory<PaymentRepository> {
  private final Provider<PaymentCardRemoteSource> paymentCardRemoteSourceProvider;

  private final Provider<PaymentCardCache> paymentCardCacheProvider;

  public StoreRepositoryFactory(Provider<PaymentCardRemoteSource> paymentCardRemoteSourceProvider,
      Provider<PaymentCardCache> paymentCardCacheProvider) {
    this.paymentCardRemoteSourceProvider = paymentCardRemoteSourceProvider;
    this.paymentCardCacheProvider = paymentCardCacheProvider;
  }

  @Override
  public PaymentRepository get() {
    // The cache provider is called only after the remote provider returns normally.
    return newInstance(paymentCardRemoteSourceProvider.get(), paymentCardCacheProvider.get());
  }

  public static StoreRepositoryFactory create(
      Provider<PaymentCardRemoteSource> paymentCardRemoteSourceProvider,
      Provider<PaymentCardCache> paymentCardCacheProvider) {
    return new StoreRepositoryFactory(paymentCardRemoteSourceProvider, paymentCardCacheProvider);
  }

  /**
   * Arguments pass straight to the PaymentRepository constructor, with no null checks.
   */
  public static PaymentRepository newInstance(
      PaymentCardRemoteSource paymentCardRemoteSource, PaymentCardCache paymentCardCache) {
    return new PaymentRepository(paymentCardRemoteSource, paymentCardCache);
  }
}
