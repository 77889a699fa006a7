/*
 * Turns the Retrofit instance into an OrderApi through ApiModule.provideOrderApi. get() resolves
 * Retrofit lazily and delegates to the static provideOrderApi, which callers that already hold a
 * Retrofit can use without creating the factory.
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
public final class NotificationApiFactory implements Factory<OrderApi> {
  private final ApiModule apiModule;

  /**
   * Resolved inside get(); since RetrofitFactory needs an OkHttpClient and Gson, the first get()
   * may set off that whole chain.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NotificationApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {
    return provideOrderApi(apiModule, retrofitProvider.get());
  }

  public static NotificationApiFactory create(ApiModule apiModule,
      Provider<Retrofit> retrofitProvider) {
    return new NotificationApiFactory(apiModule, retrofitProvider);
  }

  public static OrderApi provideOrderApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderApi(retrofit));
  }
}
