/*
 * Fills the injectable fields of an EditProfileActivity that the system has already created.
 * injectMembers reads each of three providers once per call and sets the BaseActivity android
 * injector and user session before the activity's own editProfileFragment. That field holds the
 * fragment that onCreate adds when the container is empty and that handleResult notifies.
 * injectEditProfileFragment writes the package-private field directly and can be called on its
 * own.
 */
package ca.lorleria.feature.settings.edit.ui;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * This class is the injector for the EditProfileActivity.
 */
@QualifierMetadata
@DaggerGenerated
public final class EditProfileActivityMembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  /**
   * Supplies the fragment the activity later adds and notifies; each injectMembers call asks the
   * provider for a value again.
   */
  private final Provider<EditProfileFragment> fragmentProvider;

  public EditProfileActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<UserSession> userManagerProvider, Provider<EditProfileFragment> fragmentProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<EditProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<UserSession> userManagerProvider, Provider<EditProfileFragment> fragmentProvider) {
    return new EditProfileActivityMembersInjector(dispatchingAndroidInjectorProvider, userManagerProvider, fragmentProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // Base-class fields are set first, so BaseActivity state is in place before the subclass field
    // is written.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectEditProfileFragment(instance, fragmentProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.edit.ui.EditProfileActivity.editProfileFragment")
  public static void injectEditProfileFragment(EditProfileActivity instance,
      EditProfileFragment editProfileFragment) {
    instance.editProfileFragment = editProfileFragment;
  }
}
