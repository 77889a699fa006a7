/*
 * Builds a ConsentRemoteDataSource from a PatientConsentApi obtained from the held provider.
 * Unlike the other factories in this package, its binding is recorded with Singleton scope.
 */
package ca.lorleria.datasources.remote;

import ca.lorleria.network.api.PatientConsentApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is only metadata, and get() itself never caches. Single-instance behavior relies on
 * the component holding the first result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RemoteSyncTaskFactory implements Factory<ConsentRemoteDataSource> {
  private final Provider<PatientConsentApi> patientConsentApiProvider;

  public RemoteSyncTaskFactory(Provider<PatientConsentApi> provider) {
    this.patientConsentApiProvider = provider;
  }

  public static RemoteSyncTaskFactory create(Provider<PatientConsentApi> provider) {
    return new RemoteSyncTaskFactory(provider);
  }

  public static ConsentRemoteDataSource newInstance(PatientConsentApi patientConsentApi) {
    return new ConsentRemoteDataSource(patientConsentApi);
  }

  @Override // javax.inject.Provider
  public ConsentRemoteDataSource get() {
    // Called directly, this still constructs a new ConsentRemoteDataSource every time.
    return newInstance(this.patientConsentApiProvider.get());
  }
}
