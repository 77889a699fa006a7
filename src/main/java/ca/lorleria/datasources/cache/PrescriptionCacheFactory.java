/*
 * Dependency-free Dagger Factory for OrderHistoryCache. get and newInstance both construct a new
 * cache each time, and create returns one shared factory.
 */
package ca.lorleria.datasources.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PrescriptionCacheFactory implements Factory<OrderHistoryCache> {
  @Override
  public OrderHistoryCache get() {
    return newInstance();
  }

  public static PrescriptionCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderHistoryCache newInstance() {
    return new OrderHistoryCache();
  }

  /**
   * INSTANCE is built once, lazily, when create first loads this holder.
   */
  private static final class InstanceHolder {
    private static final PrescriptionCacheFactory INSTANCE = new PrescriptionCacheFactory();
  }
}
