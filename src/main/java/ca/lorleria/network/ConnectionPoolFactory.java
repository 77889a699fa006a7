/*
 * Hands out UserAgentInterceptor objects; the factory needs no inputs, so create() returns one
 * shared factory while get() still constructs a new interceptor each time.
 */
package ca.lorleria.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionPoolFactory implements Factory<UserAgentInterceptor> {
  @Override
  public UserAgentInterceptor get() {
    return newInstance();
  }

  public static ConnectionPoolFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserAgentInterceptor newInstance() {
    return new UserAgentInterceptor();
  }

  /**
   * The JVM builds INSTANCE once, on the first create() call, under its class-initialization lock.
   */
  private static final class InstanceHolder {
    private static final ConnectionPoolFactory INSTANCE = new ConnectionPoolFactory();
  }
}
