/*
 * Builds an ErrorInterceptor from a Gson instance under Dagger's Factory contract: get() reads the
 * Gson provider each time and passes the value to newInstance, which calls the constructor, so
 * every get() returns a new interceptor.
 */
package ca.lorleria.network;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiClientConfigFactory implements Factory<ErrorInterceptor> {
  private final Provider<Gson> gsonProvider;

  public ApiClientConfigFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ErrorInterceptor get() {
    return newInstance(gsonProvider.get());
  }

  public static ApiClientConfigFactory create(Provider<Gson> gsonProvider) {
    return new ApiClientConfigFactory(gsonProvider);
  }

  public static ErrorInterceptor newInstance(Gson gson) {
    return new ErrorInterceptor(gson);
  }
}
