/*
 * Dependency-free Dagger Factory for AppointmentCache. get and newInstance each construct a new
 * cache per call, and create returns one shared factory.
 */
package ca.lorleria.datasources.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SessionCacheFactory implements Factory<AppointmentCache> {
  @Override
  public AppointmentCache get() {
    return newInstance();
  }

  public static SessionCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppointmentCache newInstance() {
    return new AppointmentCache();
  }

  /**
   * The holder is loaded on the first create call, so INSTANCE is built once and lazily.
   */
  private static final class InstanceHolder {
    private static final SessionCacheFactory INSTANCE = new SessionCacheFactory();
  }
}
