/*
 * Builds a fully injected RefillListFragment on each get(). It calls the no-argument constructor
 * through newInstance, then sets five fields from their providers. The Android injector, database
 * helper and user session go first, through DaggerFragment_MembersInjector and
 * BaseFragment_MembersInjector. The fragment's presenter and FlavorUtil follow through
 * RefillListFragment_MembersInjector, in the same order that class uses.
 */
package ca.lorleria.feature.refill.history.list.ui;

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
public final class RefillListFragment_Factory implements Factory<RefillListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<RefillListContract.Presenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public RefillListFragment_Factory(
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

  @Override
  public RefillListFragment get() {
    // Each get() returns a new fragment, and nothing here caches it.
    RefillListFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // The presenter goes through injectPresenter, which accepts an Object and casts it to
    // RefillListContract.Presenter.
    RefillListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RefillListFragment_MembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  public static RefillListFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<RefillListContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new RefillListFragment_Factory(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider, flavorUtilProvider);
  }

  /**
   * newInstance skips injection, so a fragment made by it has null presenter and flavorUtil fields
   * until a members injector fills them.
   */
  public static RefillListFragment newInstance() {
    return new RefillListFragment();
  }
}
