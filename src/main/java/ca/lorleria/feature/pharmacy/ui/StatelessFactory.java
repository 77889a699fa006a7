/*
 * Supplies PharmacyView.PharmacyReducer objects that need no dependencies. create always returns
 * the same factory instance, while get builds a new reducer on each call.
 */
package ca.lorleria.feature.pharmacy.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StatelessFactory implements Factory<PharmacyView.PharmacyReducer> {
  @Override
  public PharmacyView.PharmacyReducer get() {
    return newInstance();
  }

  public static StatelessFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PharmacyView.PharmacyReducer newInstance() {
    return new PharmacyView.PharmacyReducer();
  }

  /**
   * The holder class delays building the single factory until create first runs. JVM class
   * initialization runs that setup exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final StatelessFactory INSTANCE = new StatelessFactory();
  }
}
