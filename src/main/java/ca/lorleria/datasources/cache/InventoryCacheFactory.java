/*
 * Dependency-free Dagger Factory for OrderCache. get and newInstance each construct a new cache,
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
public final class InventoryCacheFactory implements Factory<OrderCache> {
  @Override
  public OrderCache get() {
    return newInstance();
  }

  public static InventoryCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderCache newInstance() {
    return new OrderCache();
  }

  /**
   * The holder is initialized on first use, so INSTANCE is built once and lazily.
   */
  private static final class InstanceHolder {
    private static final InventoryCacheFactory INSTANCE = new InventoryCacheFactory();
  }
}
