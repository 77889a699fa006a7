/*
 * Yields a PatientConsentApi built by ApiModule.providePatientConsentApi from Retrofit. The
 * factory stores only the module and a Retrofit provider. Retrofit is requested each time get()
 * runs, and the order is always the provider first, then the module.
 */
package ca.lorleria.network.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProfileApiFactory implements Factory<PatientConsentApi> {
  private final ApiModule apiModule;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PatientConsentApi get() {
    return providePatientConsentApi(apiModule, retrofitProvider.get());
  }

  public static ProfileApiFactory create(ApiModule apiModule,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileApiFactory(apiModule, retrofitProvider);
  }

  public static PatientConsentApi providePatientConsentApi(ApiModule instance, Retrofit retrofit) {
    // A module that returns null fails at once with NullPointerException, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePatientConsentApi(retrofit));
  }
}
