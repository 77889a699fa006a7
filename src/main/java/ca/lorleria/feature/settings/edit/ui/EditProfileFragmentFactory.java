/*
 * Builds a fully injected EditProfileFragment on each get() call. It calls the no-argument
 * constructor, then sets the DaggerFragment and BaseFragment fields before the fragment's own
 * presenter, flavor utility and user session, using the static setters of
 * EditProfileFragmentInjector for the last three. Each of the six providers is queried once per
 * get(), and no fragment is kept between calls.
 */
package ca.lorleria.feature.settings.edit.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditProfileFragmentFactory implements Factory<EditProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<LocalDbHelper> localDataHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<EditProfileContract.EditProfilePresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  /**
   * Second UserSession provider: it feeds EditProfileFragment's own userManager, which builds the
   * account page address, while userManagerProvider feeds the base-class field.
   */
  private final Provider<UserSession> userManagerProvider2;

  public EditProfileFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<LocalDbHelper> localDataHelperProvider,
      Provider<UserSession> userManagerProvider,
      Provider<EditProfileContract.EditProfilePresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider, Provider<UserSession> userManagerProvider2) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.localDataHelperProvider = localDataHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
    this.userManagerProvider2 = userManagerProvider2;
  }

  @Override
  public EditProfileFragment get() {
    EditProfileFragment instance = newEditProfileFragment();
    // Base-class fields are filled before the fragment's own, so the subclass setters always run
    // on a fragment whose superclass state is already in place.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDataHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    EditProfileFragmentInjector.injectPresenter(instance, presenterProvider.get());
    EditProfileFragmentInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    EditProfileFragmentInjector.injectUserManager(instance, userManagerProvider2.get());
    return instance;
  }

  public static EditProfileFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<LocalDbHelper> localDataHelperProvider,
      Provider<UserSession> userManagerProvider,
      Provider<EditProfileContract.EditProfilePresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider, Provider<UserSession> userManagerProvider2) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new EditProfileFragmentFactory(dispatchingAndroidInjectorProvider, localDataHelperProvider, userManagerProvider, presenterProvider, flavorUtilProvider, userManagerProvider2);
  }

  /**
   * Returns a fragment with no fields set; presenter and flavorUtil stay null until injected, yet
   * onViewCreated and showDeleteMenu dereference them.
   */
  public static EditProfileFragment newEditProfileFragment() {
    return new EditProfileFragment();
  }
}
