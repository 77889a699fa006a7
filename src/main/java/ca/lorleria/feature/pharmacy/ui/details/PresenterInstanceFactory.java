/*
 * Supplies PharmacyDetailsReducer instances that need no dependencies. Every get() builds a new
 * reducer through newInstance. create() does not build a factory each time; it returns one shared
 * instance kept in a holder class.
 */
package ca.lorleria.feature.pharmacy.ui.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class PresenterInstanceFactory implements Factory<PharmacyDetailsContract.PharmacyDetailsReducer> {
  @Override
  public PharmacyDetailsContract.PharmacyDetailsReducer get() {
    return newInstance();
  }

  public static PresenterInstanceFactory create() {
    // The JVM initializes InstanceHolder once, on first access, so every caller of create() gets
    // the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static PharmacyDetailsContract.PharmacyDetailsReducer newInstance() {
    // No caching: each call returns a distinct reducer.
    return new PharmacyDetailsContract.PharmacyDetailsReducer();
  }

  private static final class InstanceHolder {
    private static final PresenterInstanceFactory INSTANCE = new PresenterInstanceFactory();
  }
}
