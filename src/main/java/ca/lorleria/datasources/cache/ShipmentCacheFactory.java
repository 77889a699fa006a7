/*
 * Dependency-free Dagger Factory for StoreCache. get and newInstance each construct a new cache,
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
public final class ShipmentCacheFactory implements Factory<StoreCache> {
  @Override
  public StoreCache get() {
    return newInstance();
  }

  public static ShipmentCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoreCache newInstance() {
    return new StoreCache();
  }

  /**
   * INSTANCE is created once, when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final ShipmentCacheFactory INSTANCE = new ShipmentCacheFactory();
  }
}
