/*
 * Obtains an ApiAuthToken from ApiModule.provideApiAuthToken, passing it the Retrofit drawn from
 * retrofitProvider on each get(). The module reference is final and set once, and the factory
 * holds no result, so a second get() calls the module method again.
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
public final class PaymentApiFactory implements Factory<ApiAuthToken> {
  private final ApiModule apiModule;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiAuthToken get() {
    return provideApiAuthToken(apiModule, retrofitProvider.get());
  }

  public static PaymentApiFactory create(ApiModule apiModule,
      Provider<Retrofit> retrofitProvider) {
    return new PaymentApiFactory(apiModule, retrofitProvider);
  }

  public static ApiAuthToken provideApiAuthToken(ApiModule instance, Retrofit retrofit) {
    // Fails with NullPointerException when provideApiAuthToken yields null, keeping null out of
    // the object graph.
    return Preconditions.checkNotNullFromProvides(instance.provideApiAuthToken(retrofit));
  }
}
