/*
 * Dagger Factory behind the "camera_type" string: get() pulls the activity from its provider and
 * hands it to CapturePickPhotoModule.provideCameraType. The static provideCameraType wrapper can
 * also be called directly by component code that already holds the activity.
 */
package ca.lorleria.feature.photo.capturepickphoto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
public final class CapturePickPhotoModuleCameraTypeFactory implements Factory<String> {
  private final Provider<CapturePickPhotoPermissionActivity> activityProvider;

  public CapturePickPhotoModuleCameraTypeFactory(
      Provider<CapturePickPhotoPermissionActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideCameraType(activityProvider.get());
  }

  public static CapturePickPhotoModuleCameraTypeFactory create(
      Provider<CapturePickPhotoPermissionActivity> activityProvider) {
    return new CapturePickPhotoModuleCameraTypeFactory(activityProvider);}

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module method returns null, so
   * a missing extra fails at injection time instead of passing null on to consumers.
   */
  public static String provideCameraType(CapturePickPhotoPermissionActivity activity) {
    return Preconditions.checkNotNullFromProvides(CapturePickPhotoModule.provideCameraType(activity));
  }
}
