/*
 * Supplies an RxApiService by passing the Retrofit instance from retrofitProvider to
 * ApiModule.provideRxApiService. Retrofit is fetched on every get(), not at construction, and the
 * same ApiModule object serves every call; nothing is cached inside the factory.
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
public final class CatalogApiFactory implements Factory<RxApiService> {
  private final ApiModule apiModule;

  private final Provider<Retrofit> retrofitProvider;

  public CatalogApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RxApiService get() {
    return provideRxApiService(apiModule, retrofitProvider.get());
  }

  public static CatalogApiFactory create(ApiModule apiModule,
      Provider<Retrofit> retrofitProvider) {
    return new CatalogApiFactory(apiModule, retrofitProvider);
  }

  public static RxApiService provideRxApiService(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so an
    // RxApiService that is handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideRxApiService(retrofit));
  }
}
