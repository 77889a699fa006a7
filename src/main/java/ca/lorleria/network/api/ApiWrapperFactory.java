/*
 * Builds an AuthRepository around an AuthApi: get() asks apiProvider for the API, and newInstance
 * wraps it in a new AuthRepository. OrderApiFactory in this package produces an AuthApi from
 * Retrofit.
 */
package ca.lorleria.network.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiWrapperFactory implements Factory<AuthRepository> {
  private final Provider<AuthApi> apiProvider;

  public ApiWrapperFactory(Provider<AuthApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AuthRepository get() {
    return newInstance(apiProvider.get());
  }

  public static ApiWrapperFactory create(Provider<AuthApi> apiProvider) {
    return new ApiWrapperFactory(apiProvider);
  }

  public static AuthRepository newInstance(AuthApi api) {
    return new AuthRepository(api);
  }
}
