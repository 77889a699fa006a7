/*
 * Adapts DataSourcesModule.provideRxRemote to Dagger's Factory interface for the @Remote
 * RxRemoteDataSource binding. The get method pulls an RxApiService from its provider, passes it to
 * the module method and rejects a null result. With no scope and no cached field, each get call
 * creates a new RxRemoteDataSource.
 */
package ca.lorleria.datasources;

import ca.lorleria.datasources.remote.RxRemoteDataSource;
import ca.lorleria.network.api.RxApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("ca.lorleria.di.qualifier.Remote")
@DaggerGenerated
public final class DataSourcesModule_ProvideRxRemoteFactory implements Factory<RxRemoteDataSource> {
  private final DataSourcesModule module;

  private final Provider<RxApiService> apiProvider;

  public DataSourcesModule_ProvideRxRemoteFactory(DataSourcesModule module,
      Provider<RxApiService> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RxRemoteDataSource get() {
    return provideRxRemote(module, apiProvider.get());
  }

  public static DataSourcesModule_ProvideRxRemoteFactory create(DataSourcesModule module,
      Provider<RxApiService> apiProvider) {
    return new DataSourcesModule_ProvideRxRemoteFactory(module, apiProvider);
  }

  public static RxRemoteDataSource provideRxRemote(DataSourcesModule instance, RxApiService api) {
    // The module method is called on the instance passed in, so any module subclass's override is
    // the one that runs.
    return Preconditions.checkNotNullFromProvides(instance.provideRxRemote(api));
  }
}
