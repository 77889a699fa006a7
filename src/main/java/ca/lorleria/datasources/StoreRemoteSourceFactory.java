/*
 * Supplies an AppointmentDataSource under the Remote qualifier. Each get call takes an
 * AppointmentApi from the provider and passes it, with the module, to provideStoreRemoteSource,
 * which delegates to DataSourcesModule.appointmentRemoteSource.
 */
package ca.lorleria.datasources;

import ca.lorleria.network.api.AppointmentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("ca.lorleria.di.qualifier.Remote")
@DaggerGenerated
@ScopeMetadata
public final class StoreRemoteSourceFactory implements Factory<AppointmentDataSource> {
  private final DataSourcesModule module;

  private final Provider<AppointmentApi> apiProvider;

  public StoreRemoteSourceFactory(DataSourcesModule module,
      Provider<AppointmentApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AppointmentDataSource get() {
    // The provider is queried on every call; nothing is cached in this factory.
    return provideStoreRemoteSource(module, apiProvider.get());
  }

  public static StoreRemoteSourceFactory create(DataSourcesModule module,
      Provider<AppointmentApi> apiProvider) {
    return new StoreRemoteSourceFactory(module, apiProvider);
  }

  public static AppointmentDataSource provideStoreRemoteSource(DataSourcesModule module,
      AppointmentApi api) {
    // Throws NullPointerException when appointmentRemoteSource returns null, so no null source
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(module.appointmentRemoteSource(api));
  }
}
