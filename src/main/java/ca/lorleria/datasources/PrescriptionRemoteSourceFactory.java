/*
 * Supplies a NotificationDataSource under the Remote qualifier. Each get call obtains an
 * AccountApi from the provider and passes it, with the module, to providePrescriptionRemoteSource,
 * which delegates to DataSourcesModule.notificationRemoteSource.
 */
package ca.lorleria.datasources;

import ca.lorleria.network.api.AccountApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("ca.lorleria.di.qualifier.Remote")
@DaggerGenerated
@ScopeMetadata
public final class PrescriptionRemoteSourceFactory implements Factory<NotificationDataSource> {
  private final DataSourcesModule module;

  private final Provider<AccountApi> apiProvider;

  public PrescriptionRemoteSourceFactory(DataSourcesModule module,
      Provider<AccountApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public NotificationDataSource get() {
    // The provider is consulted on every call; this factory keeps no API or data source between
    // calls.
    return providePrescriptionRemoteSource(module, apiProvider.get());
  }

  public static PrescriptionRemoteSourceFactory create(DataSourcesModule module,
      Provider<AccountApi> apiProvider) {
    return new PrescriptionRemoteSourceFactory(module, apiProvider);
  }

  public static NotificationDataSource providePrescriptionRemoteSource(DataSourcesModule module,
      AccountApi api) {
    // If notificationRemoteSource returns null, this throws NullPointerException rather than
    // returning it.
    return Preconditions.checkNotNullFromProvides(module.notificationRemoteSource(api));
  }
}
