/*
 * Supplies the image bytes for the image screen. It calls RxImageModule.provideImageBytes on the
 * activity from its provider. The extra is read on every get(), and a launch without image bytes
 * fails here instead of injecting null.
 */
package ca.lorleria.feature.rx.image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RxImageBytesFactory implements Factory<byte[]> {
  private final Provider<RxImageActivity> activityProvider;

  public RxImageBytesFactory(Provider<RxImageActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public byte[] get() {
    return provideImageBytes(activityProvider.get());
  }

  public static RxImageBytesFactory create(Provider<RxImageActivity> activityProvider) {
    return new RxImageBytesFactory(activityProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides when the intent has no
   * extra_image_bytes entry.
   */
  public static byte[] provideImageBytes(RxImageActivity activity) {
    return Preconditions.checkNotNullFromProvides(RxImageModule.provideImageBytes(activity));
  }
}
