/*
 * Dagger Factory for CapturePickPhotoPresenter: every get() builds a new presenter through the
 * no-argument constructor, and scoping is left to the component that wraps this factory.
 */
package ca.lorleria.feature.photo.capturepickphoto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CapturePickPhotoPresenterFactory implements Factory<CapturePickPhotoPresenter> {
  @Override
  public CapturePickPhotoPresenter get() {
    return newInstance();
  }

  public static CapturePickPhotoPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CapturePickPhotoPresenter newInstance() {
    return new CapturePickPhotoPresenter();
  }

  /**
   * Holder class, so the single stateless factory is created on the first call to create().
   */
  private static final class InstanceHolder {
    private static final CapturePickPhotoPresenterFactory INSTANCE = new CapturePickPhotoPresenterFactory();
  }
}
