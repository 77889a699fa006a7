/*
 * Injects the fields of an existing ViewPhotoGalleryFragment. injectMembers takes a value from
 * each stored provider and hands the first three to the DaggerFragment and BaseFragment injectors,
 * then sets the presenter through the static setter here, which the factory also calls.
 */
package ca.lorleria.feature.photo.viewphoto;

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

@QualifierMetadata
@DaggerGenerated
public final class ViewPhotoGalleryFragment_MembersInjector implements MembersInjector<ViewPhotoGalleryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<ViewPhotoGalleryContract.Presenter> presenterProvider;

  public ViewPhotoGalleryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userProvider,
      Provider<ViewPhotoGalleryContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ViewPhotoGalleryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userProvider,
      Provider<ViewPhotoGalleryContract.Presenter> presenterProvider) {
    return new ViewPhotoGalleryFragment_MembersInjector(
        androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ViewPhotoGalleryFragment instance) {
    // Each provider's get is called once per injectMembers call, so an unscoped provider gives
    // this fragment its own new instance.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.photo.viewphoto.ViewPhotoGalleryFragment.presenter")
  public static void injectPresenter(ViewPhotoGalleryFragment instance, Object presenter) {
    instance.presenter = (ViewPhotoGalleryContract.Presenter) presenter;
  }
}
