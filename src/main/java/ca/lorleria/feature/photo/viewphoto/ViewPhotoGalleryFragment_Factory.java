/*
 * Builds a ViewPhotoGalleryFragment for the object graph. get constructs it with the no-argument
 * constructor and then fills the four injected fields in the same order as the fragment's members
 * injector. The Android injector comes first, then the database helper and user session for the
 * base class, and the presenter last. Each get asks every provider again, so whether these
 * dependencies are shared depends on the providers passed to create.
 */
package ca.lorleria.feature.photo.viewphoto;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewPhotoGalleryFragment_Factory implements Factory<ViewPhotoGalleryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<ViewPhotoGalleryContract.Presenter> presenterProvider;

  public ViewPhotoGalleryFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userProvider,
      Provider<ViewPhotoGalleryContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ViewPhotoGalleryFragment get() {
    ViewPhotoGalleryFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    // Reuses the members injector's static setter, which casts the presenter to the contract's
    // Presenter type.
    ViewPhotoGalleryFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static ViewPhotoGalleryFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userProvider,
      Provider<ViewPhotoGalleryContract.Presenter> presenterProvider) {
    return new ViewPhotoGalleryFragment_Factory(
        androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider);
  }

  /**
   * Constructs the fragment without any injection, so callers must fill its fields themselves.
   */
  public static ViewPhotoGalleryFragment newInstance() {
    return new ViewPhotoGalleryFragment();
  }
}
