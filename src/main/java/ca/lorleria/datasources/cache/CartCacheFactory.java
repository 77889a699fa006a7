/*
 * Dependency-free Dagger Factory for PatientConsentCache. get and newInstance each construct a new
 * cache, and create returns one shared factory.
 */
package ca.lorleria.datasources.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records a Singleton scope, but get itself still builds a new PatientConsentCache on every call.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class CartCacheFactory implements Factory<PatientConsentCache> {
  @Override
  public PatientConsentCache get() {
    return newInstance();
  }

  public static CartCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PatientConsentCache newInstance() {
    return new PatientConsentCache();
  }

  private static final class InstanceHolder {
    private static final CartCacheFactory INSTANCE = new CartCacheFactory();
  }
}
