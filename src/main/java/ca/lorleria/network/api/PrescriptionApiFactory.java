/*
 * Provides a BulletinApi by calling ApiModule.provideBulletinApi with the Retrofit from
 * retrofitProvider. get() and the static method share one path, so the result is the same whether
 * the factory or the static helper is used.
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
public final class PrescriptionApiFactory implements Factory<BulletinApi> {
  private final ApiModule apiModule;

  private final Provider<Retrofit> retrofitProvider;

  public PrescriptionApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BulletinApi get() {
    return provideBulletinApi(apiModule, retrofitProvider.get());
  }

  public static PrescriptionApiFactory create(ApiModule apiModule,
      Provider<Retrofit> retrofitProvider) {
    return new PrescriptionApiFactory(apiModule, retrofitProvider);
  }

  public static BulletinApi provideBulletinApi(ApiModule instance, Retrofit retrofit) {
    // A null result from the module raises NullPointerException here; a non-null BulletinApi is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideBulletinApi(retrofit));
  }
}
