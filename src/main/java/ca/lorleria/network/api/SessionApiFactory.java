/*
 * Supplies an AppointmentApi through ApiModule.provideAppointmentApi, with Retrofit taken from
 * retrofitProvider at call time. The static provideAppointmentApi holds all the logic, and get()
 * only gathers its two inputs.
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
public final class SessionApiFactory implements Factory<AppointmentApi> {
  private final ApiModule apiModule;

  private final Provider<Retrofit> retrofitProvider;

  public SessionApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppointmentApi get() {
    return provideAppointmentApi(apiModule, retrofitProvider.get());
  }

  public static SessionApiFactory create(ApiModule apiModule,
      Provider<Retrofit> retrofitProvider) {
    return new SessionApiFactory(apiModule, retrofitProvider);
  }

  public static AppointmentApi provideAppointmentApi(ApiModule instance, Retrofit retrofit) {
    // Any null from the module is rejected with NullPointerException before an AppointmentApi
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAppointmentApi(retrofit));
  }
}
