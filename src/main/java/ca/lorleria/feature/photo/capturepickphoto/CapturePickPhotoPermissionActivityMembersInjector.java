/*
 * Fills the injected fields of CapturePickPhotoPermissionActivity. injectMembers first sets the
 * two BaseActivity fields through BaseActivity_MembersInjector, then the activity's own lazy
 * fragment field. The android injector and user session are fetched from their providers at
 * injection time, while the fragment provider is only wrapped and not called.
 */
package ca.lorleria.feature.photo.capturepickphoto;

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

@DaggerGenerated
@QualifierMetadata
public final class CapturePickPhotoPermissionActivityMembersInjector implements MembersInjector<CapturePickPhotoPermissionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<CapturePickPhotoPermissionFragment> fragmentProvider;

  public CapturePickPhotoPermissionActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CapturePickPhotoPermissionFragment> fragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<CapturePickPhotoPermissionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CapturePickPhotoPermissionFragment> fragmentProvider) {
    return new CapturePickPhotoPermissionActivityMembersInjector(androidInjectorProvider, userSessionProvider, fragmentProvider);}

  @Override
  public void injectMembers(CapturePickPhotoPermissionActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // DoubleCheck.lazy defers building the fragment until the first get() and then returns that
    // same instance on every later call, so this field never yields two fragments.
    injectCapturePickPhotoPermissionFragment(instance, DoubleCheck.lazy(fragmentProvider));
  }

  /**
   * Writes the package-private field directly, which is why that field in the activity cannot be
   * private.
   */
  @InjectedFieldSignature("ca.lorleria.feature.photo.capturepickphoto.CapturePickPhotoPermissionActivity.capturePickPhotoPermissionFragment")
  public static void injectCapturePickPhotoPermissionFragment(
      CapturePickPhotoPermissionActivity instance,
      Lazy<CapturePickPhotoPermissionFragment> capturePickPhotoPermissionFragment) {
    instance.capturePickPhotoPermissionFragment = capturePickPhotoPermissionFragment;
  }
}
