/*
 * Makes a CartApi from Retrofit via ApiModule.provideCartApi. get() resolves Retrofit first and
 * then delegates to the static method, which null-checks the module's result before returning it.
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
public final class StoreApiFactory implements Factory<CartApi> {
  private final ApiModule apiModule;

  /**
   * A Provider rather than a Retrofit, so the dependency is fetched on each get() instead of once
   * when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public StoreApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartApi get() {
    return provideCartApi(apiModule, retrofitProvider.get());
  }

  public static StoreApiFactory create(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    return new StoreApiFactory(apiModule, retrofitProvider);
  }

  public static CartApi provideCartApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartApi(retrofit));
  }
}
