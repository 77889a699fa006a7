/*
 * Builds an ApiRetryConfig by passing Retrofit to ApiModule.provideApiRetryConfig. Like the other
 * ApiModule-backed factories, it resolves Retrofit inside get() and uses the module object set in
 * its constructor.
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
public final class SearchApiFactory implements Factory<ApiRetryConfig> {
  private final ApiModule apiModule;

  /**
   * Read on each get(); constructing the factory does not touch Retrofit, so the factory can be
   * created before any Retrofit exists.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SearchApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiRetryConfig get() {
    return provideApiRetryConfig(apiModule, retrofitProvider.get());
  }

  public static SearchApiFactory create(ApiModule apiModule,
      Provider<Retrofit> retrofitProvider) {
    return new SearchApiFactory(apiModule, retrofitProvider);
  }

  public static ApiRetryConfig provideApiRetryConfig(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiRetryConfig(retrofit));
  }
}
