/*
 * Dependency-free Dagger Factory for BulletinCache. get and newInstance each construct a new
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
public final class StoreCacheFactory implements Factory<BulletinCache> {
  @Override
  public BulletinCache get() {
    return newInstance();
  }

  public static StoreCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BulletinCache newInstance() {
    return new BulletinCache();
  }

  /**
   * Holder class initialization builds INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final StoreCacheFactory INSTANCE = new StoreCacheFactory();
  }
}
