/*
 * Creates RegistrationActions, the class bound as the lookup option presenter, with no
 * dependencies. create returns one shared factory, while get and newInstance build a new
 * RegistrationActions on every call.
 */
package ca.lorleria.feature.registration.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "cast",
    "deprecation"
})
public final class SelectPharmacyLookupOptionPresenterFactory implements Factory<RegistrationActions> {
  @Override
  public RegistrationActions get() {
    return newInstance();
  }

  public static SelectPharmacyLookupOptionPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationActions newInstance() {
    return new RegistrationActions();
  }

  // Holder-class idiom: the JVM initialises INSTANCE once, thread-safely, on the first call to
  // create.
  private static final class InstanceHolder {
    private static final SelectPharmacyLookupOptionPresenterFactory INSTANCE = new SelectPharmacyLookupOptionPresenterFactory();
  }
}
