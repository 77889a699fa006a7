/*
 * Creates ProfileDetailsFragment2 objects as a Dagger Factory: get() calls the no-argument
 * constructor and then fills the members in order, first the Android injector, then the database
 * helper and user session declared on the base fragments, and finally the presenter and
 * flavorUtil. Each call to get() asks every provider once. create and newInstance give static
 * access to the same construction.
 */
package ca.lorleria.feature.sharedprofiles.details.ui;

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
public final class ProfileDetailsFragmentFactory2 implements Factory<ProfileDetailsFragment2> {
  /**
   * The providers are only stored; they are not called until get().
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ProfileDetailsContract.ProfileDetailsViewModel> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public ProfileDetailsFragmentFactory2(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<ProfileDetailsContract.ProfileDetailsViewModel> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  /**
   * Base-class members are injected before the fragment's own presenter and flavorUtil.
   */
  @Override
  public ProfileDetailsFragment2 get() {
    ProfileDetailsFragment2 instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // ProfileDetailsThvpFragmentMembersInjector sets the presenter and flavorUtil fields on the
    // new instance.
    ProfileDetailsThvpFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    ProfileDetailsThvpFragmentMembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  public static ProfileDetailsFragmentFactory2 create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<ProfileDetailsContract.ProfileDetailsViewModel> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new ProfileDetailsFragmentFactory2(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider, flavorUtilProvider);
  }

  /**
   * Uses only the constructor, so the returned fragment has no members injected.
   */
  public static ProfileDetailsFragment2 newInstance() {
    return new ProfileDetailsFragment2();
  }
}
