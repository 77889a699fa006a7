/*
 * Dependency-free Dagger Factory for PrescriptionCache. get and newInstance each construct a new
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
public final class RefundCacheFactory implements Factory<PrescriptionCache> {
  @Override
  public PrescriptionCache get() {
    return newInstance();
  }

  public static RefundCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrescriptionCache newInstance() {
    return new PrescriptionCache();
  }

  /**
   * INSTANCE is built once, when create first initializes this holder class.
   */
  private static final class InstanceHolder {
    private static final RefundCacheFactory INSTANCE = new RefundCacheFactory();
  }
}
