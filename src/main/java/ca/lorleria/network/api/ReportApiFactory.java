/*
 * Hands out an AccountApi made by ApiModule.providePatientConsentApi's sibling provideAccountApi
 * from the Retrofit instance. Each get() fetches Retrofit and calls the module again, so any
 * sharing of the AccountApi does not come from this class.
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
public final class ReportApiFactory implements Factory<AccountApi> {
  private final ApiModule apiModule;

  private final Provider<Retrofit> retrofitProvider;

  public ReportApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    return provideAccountApi(apiModule, retrofitProvider.get());
  }

  public static ReportApiFactory create(ApiModule apiModule,
      Provider<Retrofit> retrofitProvider) {
    return new ReportApiFactory(apiModule, retrofitProvider);
  }

  public static AccountApi provideAccountApi(ApiModule instance, Retrofit retrofit) {
    // Null from the module becomes a NullPointerException here; otherwise the module's AccountApi
    // is returned as it is.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountApi(retrofit));
  }
}
