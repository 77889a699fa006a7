/*
 * Supplies the activity's BarcodeInputMethod to the graph. get() takes the current
 * LeafletPatientLinkActivity from its provider and passes it to the module method that reads the
 * value from the activity's intent. The result is then checked for null.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
public final class BarcodeInputMethodFactory implements Factory<BarcodeInputMethod> {
  private final Provider<LeafletPatientLinkActivity> activityProvider;

  public BarcodeInputMethodFactory(Provider<LeafletPatientLinkActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static BarcodeInputMethodFactory create(
      Provider<LeafletPatientLinkActivity> activityProvider) {
    return new BarcodeInputMethodFactory(activityProvider);
  }

  public static BarcodeInputMethod provideBarcodeInputMethod(LeafletPatientLinkActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the intent held no barcode input
    // method, so a missing extra fails during injection instead of later, when the field is first
    // used.
    return Preconditions.checkNotNullFromProvides(LeafletPatientLinkModule.provideBarcodeInputMethod(activity));
  }

  @Override
  public BarcodeInputMethod get() {
    return provideBarcodeInputMethod(activityProvider.get());
  }
}
