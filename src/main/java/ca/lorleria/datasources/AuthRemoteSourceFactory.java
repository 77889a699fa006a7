/*
 * Supplies a RemoteStoreDataSource under the Remote qualifier to Dagger. Each get call takes an
 * RxApiService from the provider and passes it, with the module, to provideAuthRemoteSource. That
 * method delegates to DataSourcesModule.provideRemoteStore.
 */
package ca.lorleria.datasources;

import ca.lorleria.datasources.remote.RemoteStoreDataSource;
import ca.lorleria.network.api.RxApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("ca.lorleria.di.qualifier.Remote")
@DaggerGenerated
@ScopeMetadata
public final class AuthRemoteSourceFactory implements Factory<RemoteStoreDataSource> {
  /**
   * Module whose provideRemoteStore builds the data source; it is fixed at construction and reused
   * by every get call.
   */
  private final DataSourcesModule module;

  private final Provider<RxApiService> apiProvider;

  public AuthRemoteSourceFactory(DataSourcesModule module,
      Provider<RxApiService> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteStoreDataSource get() {
    // The API is requested from the provider on each call rather than at construction, so nothing
    // is resolved until a data source is asked for.
    return provideAuthRemoteSource(module, apiProvider.get());
  }

  public static AuthRemoteSourceFactory create(DataSourcesModule module,
      Provider<RxApiService> apiProvider) {
    return new AuthRemoteSourceFactory(module, apiProvider);
  }

  public static RemoteStoreDataSource provideAuthRemoteSource(DataSourcesModule module,
      RxApiService api) {
    // Throws NullPointerException when module.provideRemoteStore returns null, so a null from the
    // module fails here and never reaches the injection point.
    return Preconditions.checkNotNullFromProvides(module.provideRemoteStore(api));
  }
}
