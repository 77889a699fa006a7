/*
 * Supplies a PatientConsentDataSource under the Remote qualifier. Each get call takes a
 * PatientConsentApi from the provider and hands it, with the module, to
 * provideInventoryRemoteSource, which calls DataSourcesModule.patientConsentRemoteSource.
 */
package ca.lorleria.datasources;

import ca.lorleria.network.api.PatientConsentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("ca.lorleria.di.qualifier.Remote")
@DaggerGenerated
@ScopeMetadata
public final class InventoryRemoteSourceFactory implements Factory<PatientConsentDataSource> {
  private final DataSourcesModule module;

  private final Provider<PatientConsentApi> apiProvider;

  public InventoryRemoteSourceFactory(DataSourcesModule module,
      Provider<PatientConsentApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PatientConsentDataSource get() {
    // The provider is queried on every call, so this factory never keeps an API instance of its
    // own.
    return provideInventoryRemoteSource(module, apiProvider.get());
  }

  public static InventoryRemoteSourceFactory create(DataSourcesModule module,
      Provider<PatientConsentApi> apiProvider) {
    return new InventoryRemoteSourceFactory(module, apiProvider);
  }

  public static PatientConsentDataSource provideInventoryRemoteSource(DataSourcesModule module,
      PatientConsentApi api) {
    // A null from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.patientConsentRemoteSource(api));
  }
}
