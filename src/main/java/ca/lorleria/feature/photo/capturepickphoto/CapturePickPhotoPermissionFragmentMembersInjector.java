/*
 * Fills the injected fields of an existing CapturePickPhotoPermissionFragment, such as one handed
 * in by the dispatching android injector. injectMembers takes a value from each of its four
 * providers and applies them from the DaggerFragment field, through the BaseFragment fields, to
 * the presenter. CapturePickPhotoPermissionFragmentFactory reuses the static injectPresenter, so
 * both paths set that field the same way.
 */
package ca.lorleria.feature.photo.capturepickphoto;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CapturePickPhotoPermissionFragmentMembersInjector implements MembersInjector<CapturePickPhotoPermissionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * The presenter is bound as activity-scoped, so within one activity component this provider
   * returns the shared instance.
   */
  private final Provider<PhotoPermissionContract.Presenter> presenterProvider;

  public CapturePickPhotoPermissionFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<PhotoPermissionContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CapturePickPhotoPermissionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<PhotoPermissionContract.Presenter> presenterProvider) {
    return new CapturePickPhotoPermissionFragmentMembersInjector(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);}

  @Override
  public void injectMembers(CapturePickPhotoPermissionFragment instance) {
    // Superclass fields go first, so the base classes are complete before the fragment's own
    // presenter is set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Takes Object and casts, so anything that is not a PhotoPermissionContract.Presenter throws
   * ClassCastException here. The write goes straight to the package-private presenter field.
   */
  @InjectedFieldSignature("ca.lorleria.feature.photo.capturepickphoto.CapturePickPhotoPermissionFragment.presenter")
  public static void injectPresenter(CapturePickPhotoPermissionFragment instance,
      Object presenter) {
    instance.presenter = (PhotoPermissionContract.Presenter) presenter;
  }
}
