/*
 * Dependency-free Dagger Factory for ArCache. get and newInstance each construct a new ArCache,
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
public final class PharmacyCacheFactory implements Factory<ArCache> {
  @Override
  public ArCache get() {
    return newInstance();
  }

  public static PharmacyCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArCache newInstance() {
    return new ArCache();
  }

  /**
   * Holder class initialization builds INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final PharmacyCacheFactory INSTANCE = new PharmacyCacheFactory();
  }
}
