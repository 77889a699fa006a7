/*
 * Dependency-free Dagger Factory for PatientCache. get and newInstance each construct a new cache,
 * and create returns one shared factory.
 */
package ca.lorleria.datasources.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class UserCacheFactory implements Factory<PatientCache> {
  @Override
  public PatientCache get() {
    return newInstance();
  }

  public static UserCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PatientCache newInstance() {
    return new PatientCache();
  }

  /**
   * INSTANCE is built once, lazily, when create first loads this holder.
   */
  private static final class InstanceHolder {
    private static final UserCacheFactory INSTANCE = new UserCacheFactory();
  }
}
