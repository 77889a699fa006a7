/*
 * Dependency-free Dagger Factory for DependentCache. get and newInstance each construct a new
 * cache, and create returns one shared factory.
 */
package ca.lorleria.datasources.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ProfileCacheFactory implements Factory<DependentCache> {
  @Override
  public DependentCache get() {
    return newInstance();
  }

  public static ProfileCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DependentCache newInstance() {
    return new DependentCache();
  }

  /**
   * The holder is initialized on the first create call, building INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final ProfileCacheFactory INSTANCE = new ProfileCacheFactory();
  }
}
