/*
 * Supplies a UserRemoteDataSource under the Remote qualifier. Each get call obtains an AccountApi
 * from the provider and forwards it, with the module, to providePharmacyRemoteSource, which calls
 * DataSourcesModule.userRemoteSource.
 */
package ca.lorleria.datasources;

import ca.lorleria.datasources.remote.UserRemoteDataSource;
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
public final class PharmacyRemoteSourceFactory implements Factory<UserRemoteDataSource> {
  private final DataSourcesModule module;

  private final Provider<AccountApi> apiProvider;

  public PharmacyRemoteSourceFactory(DataSourcesModule module,
      Provider<AccountApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    // The API is fetched at call time, not at construction, so building the factory resolves
    // nothing.
    return providePharmacyRemoteSource(module, apiProvider.get());
  }

  public static PharmacyRemoteSourceFactory create(DataSourcesModule module,
      Provider<AccountApi> apiProvider) {
    return new PharmacyRemoteSourceFactory(module, apiProvider);
  }

  public static UserRemoteDataSource providePharmacyRemoteSource(DataSourcesModule module,
      AccountApi api) {
    // A null from userRemoteSource raises NullPointerException here and is never handed to the
    // injection point.
    return Preconditions.checkNotNullFromProvides(module.userRemoteSource(api));
  }
}
