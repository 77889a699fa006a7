/*
 * Supplies a BulletinRepository built from a BulletinRemoteDataSource and a BulletinCache. The
 * providers are stored by the constructor or by create. They are called only inside get(), remote
 * first and then cache, and their results go to newInstance, which builds the repository.
 */
package ca.lorleria.datasources.repository;

import ca.lorleria.datasources.cache.BulletinCache;
import ca.lorleria.datasources.remote.BulletinRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope appears only as metadata, and this factory does not cache what get() returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ListRepositoryFactory implements Factory<BulletinRepository> {
  private final Provider<BulletinRemoteDataSource> remoteListProvider;

  private final Provider<BulletinCache> cacheListProvider;

  public ListRepositoryFactory(Provider<BulletinRemoteDataSource> remoteListProvider,
      Provider<BulletinCache> cacheListProvider) {
    this.remoteListProvider = remoteListProvider;
    this.cacheListProvider = cacheListProvider;
  }

  @Override
  public BulletinRepository get() {
    // Each call asks both providers again, so the objects passed in depend on how those providers
    // are bound.
    return newInstance(remoteListProvider.get(), cacheListProvider.get());
  }

  public static ListRepositoryFactory create(
      Provider<BulletinRemoteDataSource> remoteListProvider,
      Provider<BulletinCache> cacheListProvider) {
    return new ListRepositoryFactory(remoteListProvider, cacheListProvider);
  }

  /**
   * Both arguments are passed unchanged to the BulletinRepository constructor.
   */
  public static BulletinRepository newInstance(BulletinRemoteDataSource bulletinRemoteDataSource,
      BulletinCache bulletinCache) {
    return new BulletinRepository(bulletinRemoteDataSource, bulletinCache);
  }
}
