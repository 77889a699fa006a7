/*
 * Injects ShoppingCartFragment's fields into an instance created elsewhere. It follows the same
 * order as ShoppingCartFragment_Factory: DaggerFragment first, then BaseFragment, then the
 * fragment's own presenter and FlavorUtil. The static helpers are shared with that factory, so
 * both paths assign the fields the same way. Every injectMembers call reads each provider once.
 */
package ca.lorleria.feature.cart.ui;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoppingCartFragment_MembersInjector implements MembersInjector<ShoppingCartFragment> {
  // Held unresolved until injectMembers; the same set of five providers as the factory.
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ShoppingCartContract.Presenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public ShoppingCartFragment_MembersInjector(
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

  public static MembersInjector<ShoppingCartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ShoppingCartContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new ShoppingCartFragment_MembersInjector(dispatchingAndroidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(ShoppingCartFragment instance) {
    // Superclass helpers run first, matching the class hierarchy.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  // The presenter arrives typed as Object and is cast to ShoppingCartContract.Presenter; an object
  // of any other type fails with a ClassCastException here.
  @InjectedFieldSignature("ca.lorleria.feature.cart.ui.ShoppingCartFragment.presenter")
  public static void injectPresenter(ShoppingCartFragment instance, Object presenter) {
    instance.presenter = (ShoppingCartContract.Presenter) presenter;
  }

  // Direct assignment to the package-private field that flavor checks in the fragment read.
  @InjectedFieldSignature("ca.lorleria.feature.cart.ui.ShoppingCartFragment.flavorUtil")
  public static void injectFlavorUtil(ShoppingCartFragment instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
