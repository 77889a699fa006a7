/*
 * Produces an AuthApi from Retrofit via ApiModule.provideAuthApi; AuthApi is the type
 * ApiWrapperFactory takes to build an AuthRepository. The module is set once in the constructor,
 * and Retrofit is fetched on each get().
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
public final class OrderApiFactory implements Factory<AuthApi> {
  private final ApiModule apiModule;

  private final Provider<Retrofit> retrofitProvider;

  public OrderApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthApi(apiModule, retrofitProvider.get());
  }

  public static OrderApiFactory create(ApiModule apiModule,
      Provider<Retrofit> retrofitProvider) {
    return new OrderApiFactory(apiModule, retrofitProvider);
  }

  public static AuthApi provideAuthApi(ApiModule instance, Retrofit retrofit) {
    // A null AuthApi from the module stops here with NullPointerException instead of reaching
    // AuthRepository or other consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(retrofit));
  }
}
