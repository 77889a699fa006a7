/*
 * Adapts DataSourcesModule.provideRemotePatient to Dagger's Factory interface for the @Remote
 * RemotePatientDataSource binding. The get method obtains an RxApiService from the provider and
 * passes it to the module, which builds a new RemotePatientDataSource around it. The result is
 * null-checked, and no instance outlives the call.
 */
package ca.lorleria.datasources;

import ca.lorleria.datasources.remote.RemotePatientDataSource;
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
public final class DataSourcesModule_ProvideRemotePatientFactory implements Factory<RemotePatientDataSource> {
  private final DataSourcesModule module;

  private final Provider<RxApiService> apiProvider;

  public DataSourcesModule_ProvideRemotePatientFactory(DataSourcesModule module,
      Provider<RxApiService> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RemotePatientDataSource get() {
    // The provider is consulted at call time, so the API service is not needed when the factory is
    // created.
    return provideRemotePatient(module, apiProvider.get());
  }

  public static DataSourcesModule_ProvideRemotePatientFactory create(DataSourcesModule module,
      Provider<RxApiService> apiProvider) {
    return new DataSourcesModule_ProvideRemotePatientFactory(module, apiProvider);
  }

  public static RemotePatientDataSource provideRemotePatient(DataSourcesModule instance,
      RxApiService api) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemotePatient(api));
  }
}
