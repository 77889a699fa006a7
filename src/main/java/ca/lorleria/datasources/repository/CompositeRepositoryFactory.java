/*
 * Supplies a DependentRepository built from a UserRemoteDataSource and a DependentCache. Both
 * providers are stored at construction and are only called when get() runs. get() passes the
 * remote source first and the cache second to newInstance.
 */
package ca.lorleria.datasources.repository;

import ca.lorleria.datasources.cache.DependentCache;
import ca.lorleria.datasources.remote.UserRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is kept only as metadata, and each get() call on this factory still creates a
 * new DependentRepository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CompositeRepositoryFactory implements Factory<DependentRepository> {
  private final Provider<UserRemoteDataSource> remoteCompositeProvider;

  private final Provider<DependentCache> cacheCompositeProvider;

  public CompositeRepositoryFactory(Provider<UserRemoteDataSource> remoteCompositeProvider,
      Provider<DependentCache> cacheCompositeProvider) {
    this.remoteCompositeProvider = remoteCompositeProvider;
    this.cacheCompositeProvider = cacheCompositeProvider;
  }

  @Override
  public DependentRepository get() {
    // The remote provider is called before the cache provider, and an exception from either one
    // stops construction.
    return newInstance(remoteCompositeProvider.get(), cacheCompositeProvider.get());
  }

  public static CompositeRepositoryFactory create(
      Provider<UserRemoteDataSource> remoteCompositeProvider,
      Provider<DependentCache> cacheCompositeProvider) {
    return new CompositeRepositoryFactory(remoteCompositeProvider, cacheCompositeProvider);
  }

  /**
   * Builds the repository directly from objects that are already at hand, with no providers
   * involved.
   */
  public static DependentRepository newInstance(
      UserRemoteDataSource userRemoteDataSource, DependentCache dependentCache) {
    return new DependentRepository(userRemoteDataSource, dependentCache);
  }
}
