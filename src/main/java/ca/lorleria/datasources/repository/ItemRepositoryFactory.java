/*
 * Supplies a CartRepository built from a CartRemoteDataSource and an OrderCache. The two providers
 * are held until get(), which calls the remote provider and then the cache provider. It passes
 * both results to newInstance, which constructs the repository.
 */
package ca.lorleria.datasources.repository;

import ca.lorleria.datasources.cache.OrderCache;
import ca.lorleria.datasources.remote.CartRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here, and every get() call yields a separate
 * CartRepository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ItemRepositoryFactory implements Factory<CartRepository> {
  private final Provider<CartRemoteDataSource> remoteItemProvider;

  /**
   * Holds OrderCache objects, which become the second constructor argument of CartRepository.
   */
  private final Provider<OrderCache> cacheItemProvider;

  public ItemRepositoryFactory(Provider<CartRemoteDataSource> remoteItemProvider,
      Provider<OrderCache> cacheItemProvider) {
    this.remoteItemProvider = remoteItemProvider;
    this.cacheItemProvider = cacheItemProvider;
  }

  @Override
  public CartRepository get() {
    return newInstance(remoteItemProvider.get(), cacheItemProvider.get());
  }

  public static ItemRepositoryFactory create(Provider<CartRemoteDataSource> remoteItemProvider,
      Provider<OrderCache> cacheItemProvider) {
    return new ItemRepositoryFactory(remoteItemProvider, cacheItemProvider);
  }

  /**
   * Performs no checks and returns a new CartRepository for each call.
   */
  public static CartRepository newInstance(CartRemoteDataSource cartRemoteDataSource,
      OrderCache orderCache) {
    return new CartRepository(cartRemoteDataSource, orderCache);
  }
}
