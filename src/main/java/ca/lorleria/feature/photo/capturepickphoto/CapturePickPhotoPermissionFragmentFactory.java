/*
 * Dagger Factory that builds CapturePickPhotoPermissionFragment. get() calls the no-argument
 * constructor and then sets the android injector, database helper, user session and presenter. It
 * uses the same static member-injection methods as the members injector, in the same order from
 * superclass fields to the fragment's own field. create and newInstance are the static entry
 * points used by the component.
 */
package ca.lorleria.feature.photo.capturepickphoto;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CapturePickPhotoPermissionFragmentFactory implements Factory<CapturePickPhotoPermissionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<PhotoPermissionContract.Presenter> presenterProvider;

  public CapturePickPhotoPermissionFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<PhotoPermissionContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call returns a new fragment, since nothing is cached here. The presenter is shared only
   * because its activity-scoped binding in CapturePickPhotoModule makes presenterProvider return
   * the same object.
   */
  @Override
  public CapturePickPhotoPermissionFragment get() {
    CapturePickPhotoPermissionFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    CapturePickPhotoPermissionFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static CapturePickPhotoPermissionFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<PhotoPermissionContract.Presenter> presenterProvider) {
    return new CapturePickPhotoPermissionFragmentFactory(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);}

  /**
   * Skips injection, so the returned fragment has none of its fields set until get() fills them.
   */
  public static CapturePickPhotoPermissionFragment newInstance() {
    return new CapturePickPhotoPermissionFragment();
  }
}
