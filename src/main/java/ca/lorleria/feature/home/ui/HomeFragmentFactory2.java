/*
 * Builds HomeFragment2 instances for Dagger and fills in their dependencies. Each get() call
 * creates a bare fragment through newInstance, then takes one value from each of the four
 * providers and hands it to the members injectors. The Android injector goes first, then the local
 * database helper and user session for the base fragment, and the presenter last. Callers get the
 * factory through create and must supply all four providers; newInstance on its own returns a
 * fragment with none of these fields set.
 */
package ca.lorleria.feature.home.ui;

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

import ca.lorleria.feature.home.ui.HomePresenter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeFragmentFactory2 implements Factory<HomeFragment2> {
  /**
   * Supplies the dispatching injector that DaggerFragment_MembersInjector sets on the fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  /**
   * Supplies the HomePresenter passed to HomeThvpFragmentMembersInjector.injectPresenter.
   */
  private final Provider<HomePresenter> refillProvider;

  public HomeFragmentFactory2(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<HomePresenter> refillProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.refillProvider = refillProvider;
  }

  @Override
  public HomeFragment2 get() {
    // A fresh fragment is made on every call, and each provider's get() is called again for it.
    HomeFragment2 instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    HomeThvpFragmentMembersInjector.injectPresenter(instance, refillProvider.get());
    return instance;
  }

  public static HomeFragmentFactory2 create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<HomePresenter> refillProvider) {
    return new HomeFragmentFactory2(androidInjectorProvider, localDbHelperProvider, userProvider, refillProvider);
  }

  public static HomeFragment2 newInstance() {
    return new HomeFragment2();
  }
}
