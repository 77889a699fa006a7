/*
 * Fills the dependency fields of an EditProfileFragment that something else has already created.
 * Each field holds a Provider, and a fresh get() call is made on every injectMembers pass. The
 * shared base-class fields (Android injector, database helper, base user manager) are set first
 * through the base classes' static helpers. The fragment's own presenter, FlavorUtil and
 * userManager fields are set after that. The static inject methods write one field each, so the
 * same logic can be reused for a single field without building this class.
 */
package ca.lorleria.feature.settings.edit.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditProfileFragmentInjector implements MembersInjector<EditProfileFragment> {
  /**
   * Supplies the dispatching injector that lets the fragment inject its own child objects.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<LocalDbHelper> localDbHelper;

  /**
   * Feeds the user-session field declared on BaseFragment, which is separate from userManager
   * below even though both hold a UserSession.
   */
  private final Provider<UserSession> commonUserManager;

  private final Provider<EditProfileContract.EditProfilePresenter> presenter;

  private final Provider<FlavorUtil> flavorUtil;

  /**
   * Feeds the userManager field declared on EditProfileFragment itself, which the base-class field
   * does not cover.
   */
  private final Provider<UserSession> userManager;

  public EditProfileFragmentInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<LocalDbHelper> localDbHelper, Provider<UserSession> commonUserManager,
      Provider<EditProfileContract.EditProfilePresenter> presenter,
      Provider<FlavorUtil> flavorUtil, Provider<UserSession> userManager) {
    this.androidInjector = androidInjector;
    this.localDbHelper = localDbHelper;
    this.commonUserManager = commonUserManager;
    this.presenter = presenter;
    this.flavorUtil = flavorUtil;
    this.userManager = userManager;
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // Superclass members are injected before the fragment's own fields, matching Dagger's rule of
    // injecting from the supertype down.
    DaggerFragment_MembersInjector.<EditProfileFragment>injectAndroidInjector(instance, androidInjector.get());
    BaseFragment_MembersInjector.<EditProfileFragment>injectDbConnection(instance, localDbHelper.get());
    BaseFragment_MembersInjector.<EditProfileFragment>injectUserManager(instance, commonUserManager.get());
    injectPresenter(instance, presenter.get());
    injectFlavorUtil(instance, flavorUtil.get());
    // Only this call sets the fragment-level userManager; the call two lines up sets the
    // BaseFragment one from its own provider.
    injectUserManager(instance, userManager.get());
  }

  /**
   * Static entry point that generated component code uses instead of calling the constructor
   * directly.
   */
  public static MembersInjector<EditProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<LocalDbHelper> localDbHelper, Provider<UserSession> commonUserManager,
      Provider<EditProfileContract.EditProfilePresenter> presenter,
      Provider<FlavorUtil> flavorUtil, Provider<UserSession> userManager) {
    return new EditProfileFragmentInjector(androidInjector, localDbHelper, commonUserManager, presenter, flavorUtil, userManager);
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.edit.ui.EditProfileFragment.flavorUtil")
  public static void injectFlavorUtil(EditProfileFragment instance, FlavorUtil flavorUtil) {
    // Assigns the package-visible field directly, so the field cannot be private.
    instance.flavorUtil = flavorUtil;
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.edit.ui.EditProfileFragment.presenter")
  public static void injectPresenter(EditProfileFragment instance,
      EditProfileContract.EditProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.edit.ui.EditProfileFragment.userManager")
  public static void injectUserManager(EditProfileFragment instance, UserSession userManager) {
    instance.userManager = userManager;
  }
}
