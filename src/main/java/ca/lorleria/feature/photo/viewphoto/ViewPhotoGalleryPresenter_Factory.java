/*
 * Supplies ViewPhotoPresenter instances, which need no dependencies. create always returns the one
 * shared factory held in InstanceHolder, which class loading initialises on first use, while get
 * builds a new presenter on every call.
 */
package ca.lorleria.feature.photo.viewphoto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewPhotoGalleryPresenter_Factory implements Factory<ViewPhotoPresenter> {
  @Override
  public ViewPhotoPresenter get() {
    return newInstance();
  }

  public static ViewPhotoGalleryPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewPhotoPresenter newInstance() {
    return new ViewPhotoPresenter();
  }

  private static final class InstanceHolder {
    private static final ViewPhotoGalleryPresenter_Factory INSTANCE = new ViewPhotoGalleryPresenter_Factory();
  }
}
