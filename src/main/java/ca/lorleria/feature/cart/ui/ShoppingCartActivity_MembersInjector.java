/*
 * Fills ShoppingCartActivity's injected fields from Dagger providers. injectMembers first sets the
 * BaseActivity fields, the dispatching Android injector and the user session, through
 * BaseActivity_MembersInjector. It then sets the fragment and FlavorUtil fields through the static
 * helpers below. Each injection calls get on every provider, so whether instances are shared
 * depends on how those providers are scoped.
 */
package ca.lorleria.feature.cart.ui;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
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
public final class ShoppingCartActivity_MembersInjector implements MembersInjector<ShoppingCartActivity> {
  // Providers are kept unresolved and are only read when injectMembers runs.
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<ShoppingCartFragment> fragmentProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public ShoppingCartActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<ShoppingCartFragment> fragmentProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.userProvider = userProvider;
    this.fragmentProvider = fragmentProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  public static MembersInjector<ShoppingCartActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<ShoppingCartFragment> fragmentProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new ShoppingCartActivity_MembersInjector(dispatchingInjectorProvider, userProvider, fragmentProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(ShoppingCartActivity instance) {
    // Superclass fields are set before the activity's own, following the class hierarchy from base
    // to subclass.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    injectShoppingCartFragment(instance, fragmentProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  // Assigns the package-private field directly, which is why this helper lives in the same
  // package. @InjectedFieldSignature records the fully qualified field it targets.
  @InjectedFieldSignature("ca.lorleria.feature.cart.ui.ShoppingCartActivity.shoppingCartFragment")
  public static void injectShoppingCartFragment(ShoppingCartActivity instance,
      ShoppingCartFragment shoppingCartFragment) {
    instance.shoppingCartFragment = shoppingCartFragment;
  }

  // Same direct assignment, this time for the FlavorUtil field that onCreate and onStart read for
  // flavor checks.
  @InjectedFieldSignature("ca.lorleria.feature.cart.ui.ShoppingCartActivity.flavorUtil")
  public static void injectFlavorUtil(ShoppingCartActivity instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
