/*
 * Injects the fields of an already constructed RefillListFragment from five providers.
 * injectMembers sets the Android injector, the base-class database helper and user session, and
 * then the presenter and FlavorUtil. Every provider is called anew on each call. Its static inject
 * methods are also the ones RefillListFragment_Factory uses for the fragment's own two fields.
 */
package ca.lorleria.feature.refill.history.list.ui;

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
public final class RefillListFragment_MembersInjector implements MembersInjector<RefillListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<RefillListContract.Presenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public RefillListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<RefillListContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  /**
   * create only stores the providers; none is called until injectMembers runs.
   */
  public static MembersInjector<RefillListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<RefillListContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new RefillListFragment_MembersInjector(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(RefillListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  /**
   * The signature strings must match the field names in RefillListFragment, since they name the
   * exact field each method writes.
   */
  @InjectedFieldSignature("ca.lorleria.feature.refill.history.list.ui.RefillListFragment.presenter")
  public static void injectPresenter(RefillListFragment instance, Object presenter) {
    instance.presenter = (RefillListContract.Presenter) presenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.refill.history.list.ui.RefillListFragment.flavorUtil")
  public static void injectFlavorUtil(RefillListFragment instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
