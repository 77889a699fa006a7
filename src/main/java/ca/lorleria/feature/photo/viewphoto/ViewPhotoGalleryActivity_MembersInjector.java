/*
 * Fills the injected fields of the gallery activity: the two base-activity fields go through the
 * base class's injector, and the lazy fragment field is set directly. The constructor and create
 * only store providers. injectMembers calls get on the first two providers at once, but wraps the
 * fragment provider so that it is invoked later.
 */
package ca.lorleria.feature.photo.viewphoto;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ViewPhotoGalleryActivity_MembersInjector implements MembersInjector<ViewPhotoGalleryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<ViewPhotoGalleryFragment> fragmentProvider;

  public ViewPhotoGalleryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<ViewPhotoGalleryFragment> fragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userProvider = userProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<ViewPhotoGalleryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<ViewPhotoGalleryFragment> fragmentProvider) {
    return new ViewPhotoGalleryActivity_MembersInjector(
        androidInjectorProvider, userProvider, fragmentProvider);
  }

  @Override
  public void injectMembers(ViewPhotoGalleryActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    // DoubleCheck.lazy calls the fragment provider on the first get and returns that same fragment
    // on every later get of this Lazy.
    injectViewPhotosGalleryFragmentLazy(instance, DoubleCheck.lazy(fragmentProvider));
  }

  @InjectedFieldSignature("ca.lorleria.feature.photo.viewphoto.ViewPhotoGalleryActivity.viewPhotosGalleryFragmentLazy")
  public static void injectViewPhotosGalleryFragmentLazy(ViewPhotoGalleryActivity instance, Lazy<ViewPhotoGalleryFragment> viewPhotosGalleryFragmentLazy) {
    // Assigns the package-private field directly, which is why this class sits in the same package
    // as the activity.
    instance.viewPhotosGalleryFragmentLazy = viewPhotosGalleryFragmentLazy;
  }
}
