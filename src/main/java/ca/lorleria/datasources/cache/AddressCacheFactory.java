/*
 * Dependency-free Dagger Factory for PatientDocumentCache. get and newInstance each construct a
 * new cache, and create returns one shared factory.
 */
package ca.lorleria.datasources.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AddressCacheFactory implements Factory<PatientDocumentCache> {
  @Override
  public PatientDocumentCache get() {
    return newInstance();
  }

  public static AddressCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PatientDocumentCache newInstance() {
    return new PatientDocumentCache();
  }

  /**
   * The holder class is initialized only on the first create call, which builds INSTANCE once and
   * lazily.
   */
  private static final class InstanceHolder {
    private static final AddressCacheFactory INSTANCE = new AddressCacheFactory();
  }
}
