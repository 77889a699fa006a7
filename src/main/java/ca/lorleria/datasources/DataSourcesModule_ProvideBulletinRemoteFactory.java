/*
 * Adapts DataSourcesModule.provideBulletinRemote to Dagger's Factory interface for the @Remote
 * BulletinDataSource binding. The get method fetches a BulletinApi from the provider and hands it
 * to the module method, which wraps it in a new BulletinRemoteDataSource. The result passes the
 * provides null check, and nothing is kept between calls.
 */
package ca.lorleria.datasources;

import ca.lorleria.network.api.BulletinApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("ca.lorleria.di.qualifier.Remote")
@DaggerGenerated
public final class DataSourcesModule_ProvideBulletinRemoteFactory implements Factory<BulletinDataSource> {
  private final DataSourcesModule module;

  private final Provider<BulletinApi> bulletinApiProvider;

  public DataSourcesModule_ProvideBulletinRemoteFactory(DataSourcesModule module,
      Provider<BulletinApi> bulletinApiProvider) {
    this.module = module;
    this.bulletinApiProvider = bulletinApiProvider;
  }

  @Override
  public BulletinDataSource get() {
    // The API is obtained fresh on each call, so the factory holds no API instance of its own.
    return provideBulletinRemote(module, bulletinApiProvider.get());
  }

  public static DataSourcesModule_ProvideBulletinRemoteFactory create(DataSourcesModule module,
      Provider<BulletinApi> bulletinApiProvider) {
    return new DataSourcesModule_ProvideBulletinRemoteFactory(module, bulletinApiProvider);
  }

  public static BulletinDataSource provideBulletinRemote(DataSourcesModule instance,
      BulletinApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideBulletinRemote(api));
  }
}
