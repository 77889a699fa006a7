/*
 * Fills the injectable fields of an existing SharedProfilesFragment from providers given at
 * construction. injectMembers writes the DaggerFragment field, then the BaseFragment database and
 * user fields, then this fragment's presenter and FlavorUtil. It fetches each value from its
 * provider at call time. The static injectPresenter and injectFlavorUtil methods each assign one
 * field, and SharedProfilesFragment_Factory calls them too.
 */
package ca.lorleria.feature.sharedprofiles.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SharedProfilesFragment_MembersInjector implements MembersInjector<SharedProfilesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<SharedProfilesContract.Presenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public SharedProfilesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<SharedProfilesContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same five providers.
   */
  public static MembersInjector<SharedProfilesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<SharedProfilesContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new SharedProfilesFragment_MembersInjector(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider, flavorUtilProvider);
  }

  /**
   * Unlike the factory, this works on an instance created somewhere else and leaves its
   * construction alone.
   */
  @Override
  public void injectMembers(SharedProfilesFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  /**
   * Writes the field directly from another class, so the field in SharedProfilesFragment must stay
   * non-private.
   */
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.ui.SharedProfilesFragment.flavorUtil")
  public static void injectFlavorUtil(SharedProfilesFragment instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }

  /**
   * Sets the presenter that onStart attaches the fragment to and onStop detaches it from.
   */
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.ui.SharedProfilesFragment.presenter")
  public static void injectPresenter(SharedProfilesFragment instance,
      SharedProfilesContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
