/*
 * Produces AuthInterceptor objects with no dependencies: create() returns a single lazily built
 * factory, while get() and newInstance() construct a new interceptor on each call.
 */
package ca.lorleria.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeaderInterceptorFactory implements Factory<AuthInterceptor> {
  @Override
  public AuthInterceptor get() {
    return newInstance();
  }

  public static HeaderInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthInterceptor newInstance() {
    return new AuthInterceptor();
  }

  /**
   * Initialized on the first access to INSTANCE, so the factory is built only when create() is
   * first called.
   */
  private static final class InstanceHolder {
    private static final HeaderInterceptorFactory INSTANCE = new HeaderInterceptorFactory();
  }
}
