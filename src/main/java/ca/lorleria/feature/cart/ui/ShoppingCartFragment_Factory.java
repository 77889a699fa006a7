/*
 * Builds ShoppingCartFragment instances for Dagger. get creates a new fragment with the
 * no-argument constructor, then injects each level of fields in turn. It sets the DaggerFragment
 * Android injector first, then the BaseFragment database helper and user session, and finally the
 * fragment's own presenter and FlavorUtil. Each call returns a new fragment and reads every
 * provider once.
 */
package ca.lorleria.feature.cart.ui;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoppingCartFragment_Factory implements Factory<ShoppingCartFragment> {
  // Providers are kept unresolved and are read only when get runs.
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ShoppingCartContract.Presenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public ShoppingCartFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ShoppingCartContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  @Override
  public ShoppingCartFragment get() {
    ShoppingCartFragment instance = newInstance();
    // Superclass fields are set before the fragment's own, from DaggerFragment down through
    // BaseFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // Delegates to ShoppingCartFragment_MembersInjector, whose presenter helper accepts Object and
    // casts it.
    ShoppingCartFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ShoppingCartFragment_MembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  public static ShoppingCartFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ShoppingCartContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new ShoppingCartFragment_Factory(dispatchingAndroidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider, flavorUtilProvider);
  }

  // Bare construction with no injection; every injected field stays null until it is set.
  public static ShoppingCartFragment newInstance() {
    return new ShoppingCartFragment();
  }
}
