/*
 * Produces an ArApi by giving the Retrofit from retrofitProvider to ApiModule.provideArApi.
 * Nothing is cached here: each get() repeats the provider lookup and the module call.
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
public final class UserApiFactory implements Factory<ArApi> {
  private final ApiModule apiModule;

  private final Provider<Retrofit> retrofitProvider;

  public UserApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArApi get() {
    return provideArApi(apiModule, retrofitProvider.get());
  }

  public static UserApiFactory create(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    return new UserApiFactory(apiModule, retrofitProvider);
  }

  public static ArApi provideArApi(ApiModule instance, Retrofit retrofit) {
    // NullPointerException is thrown if provideArApi returns null, so the ArApi handed out is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideArApi(retrofit));
  }
}
