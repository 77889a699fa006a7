/*
 * Builds ready-to-use RxListFragment instances. get() creates the fragment with its no-argument
 * constructor, then fills in the Android injector, the local database helper, the user session and
 * the presenter from the four providers, in that order. create is the static way to build the
 * factory. newInstance returns a fragment with nothing injected.
 */
package ca.lorleria.feature.home.rx.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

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
public final class RxListFragment_Factory implements Factory<RxListFragment> {
  /**
   * The providers are queried on every get() call, so each new fragment receives whatever each
   * provider supplies at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<RxListContract.Presenter> presenterProvider;

  public RxListFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<RxListContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RxListFragment get() {
    RxListFragment instance = newInstance();
    // Injection follows the class hierarchy: the DaggerFragment field first, then the BaseFragment
    // fields, then this fragment's presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    RxListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static RxListFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<RxListContract.Presenter> presenterProvider) {
    return new RxListFragment_Factory(androidInjectorProvider, localDbHelperProvider, userManagerProvider, presenterProvider);
  }

  /**
   * The fragment returned here has no injected fields. Callers must inject them before use.
   */
  public static RxListFragment newInstance() {
    return new RxListFragment();
  }
}
