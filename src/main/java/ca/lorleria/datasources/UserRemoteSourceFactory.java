/*
 * Supplies a PatientDocumentDataSource under the Remote qualifier. Each get call takes an
 * ApiAuthToken from the provider and passes it, with the module, to provideUserRemoteSource, which
 * calls DataSourcesModule.patientDocumentRemoteSource.
 */
package ca.lorleria.datasources;

import ca.lorleria.network.api.ApiAuthToken;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("ca.lorleria.di.qualifier.Remote")
@DaggerGenerated
@ScopeMetadata
public final class UserRemoteSourceFactory implements Factory<PatientDocumentDataSource> {
  private final DataSourcesModule module;

  private final Provider<ApiAuthToken> apiProvider;

  public UserRemoteSourceFactory(DataSourcesModule module,
      Provider<ApiAuthToken> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PatientDocumentDataSource get() {
    // The ApiAuthToken is requested at call time, so building the factory resolves nothing.
    return provideUserRemoteSource(module, apiProvider.get());
  }

  public static UserRemoteSourceFactory create(DataSourcesModule module,
      Provider<ApiAuthToken> apiProvider) {
    return new UserRemoteSourceFactory(module, apiProvider);
  }

  public static PatientDocumentDataSource provideUserRemoteSource(DataSourcesModule module,
      ApiAuthToken api) {
    // A null from patientDocumentRemoteSource raises NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.patientDocumentRemoteSource(api));
  }
}
