/*
 * Dependency-free Dagger Factory for PaymentCardCache. get and newInstance both construct a new
 * cache on each call, and create returns one shared factory.
 */
package ca.lorleria.datasources.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DrugCacheFactory implements Factory<PaymentCardCache> {
  @Override
  public PaymentCardCache get() {
    return newInstance();
  }

  public static DrugCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentCardCache newInstance() {
    return new PaymentCardCache();
  }

  /**
   * Class initialization of this holder builds INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final DrugCacheFactory INSTANCE = new DrugCacheFactory();
  }
}
