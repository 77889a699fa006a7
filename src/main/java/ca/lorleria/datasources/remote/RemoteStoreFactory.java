/*
 * Supplies BulletinRemoteDataSource instances built from a BulletinApi fetched through the held
 * provider, with one new object per request.
 */
package ca.lorleria.datasources.remote;

import ca.lorleria.network.api.BulletinApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteStoreFactory implements Factory<BulletinRemoteDataSource> {
  /**
   * Set in the constructor and never reassigned, so the factory always draws from the same
   * provider.
   */
  private final Provider<BulletinApi> bulletinApiProvider;

  public RemoteStoreFactory(Provider<BulletinApi> provider) {
    this.bulletinApiProvider = provider;
  }

  public static RemoteStoreFactory create(Provider<BulletinApi> provider) {
    return new RemoteStoreFactory(provider);
  }

  public static BulletinRemoteDataSource newInstance(BulletinApi bulletinApi) {
    return new BulletinRemoteDataSource(bulletinApi);
  }

  @Override // javax.inject.Provider
  public BulletinRemoteDataSource get() {
    // If the provider throws, the exception propagates and no bulletin source is built. Without
    // that, each call returns a distinct instance.
    return newInstance(this.bulletinApiProvider.get());
  }
}
