/*
 * Dependency-free Dagger Factory for SuggestedRxTransferCache. get and newInstance each construct
 * a new cache per call, and create returns one shared factory.
 */
package ca.lorleria.datasources.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class OrderCacheFactory implements Factory<SuggestedRxTransferCache> {
  @Override
  public SuggestedRxTransferCache get() {
    return newInstance();
  }

  public static OrderCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuggestedRxTransferCache newInstance() {
    return new SuggestedRxTransferCache();
  }

  /**
   * INSTANCE is created once, when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final OrderCacheFactory INSTANCE = new OrderCacheFactory();
  }
}
