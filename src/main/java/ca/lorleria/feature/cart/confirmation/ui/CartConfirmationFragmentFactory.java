/*
 * Creates CartConfirmationFragment instances with every injected member already set. get
 * constructs the fragment through newInstance and writes the dagger-android injector, then the
 * base fragment's database helper and user session. Last, it writes the fragment's own presenter
 * and FlavorUtil through the static methods of CartConfirmationFragmentMembersInjector. Each
 * provider is resolved once per get, so every fragment receives values according to how those
 * types are bound, and create only stores the five providers.
 */
package ca.lorleria.feature.cart.confirmation.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.cart.confirmation.ui.CartConfirmationContract.CartConfirmationPresenter;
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
public final class CartConfirmationFragmentFactory implements Factory<CartConfirmationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<CartConfirmationPresenter> presenterProvider;

  // analyticsProvider supplies the FlavorUtil that ends up in the fragment's flavorUtil field.
  private final Provider<FlavorUtil> analyticsProvider;

  public CartConfirmationFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<CartConfirmationPresenter> presenterProvider,
      Provider<FlavorUtil> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // The presenter must be set before the fragment reaches onViewCreated, which calls
  // presenter.init without a null check.
  @Override
  public CartConfirmationFragment get() {
    CartConfirmationFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    CartConfirmationFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    CartConfirmationFragmentMembersInjector.injectFlavorUtil(instance, analyticsProvider.get());
    return instance;
  }

  public static CartConfirmationFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<CartConfirmationPresenter> presenterProvider,
      Provider<FlavorUtil> analyticsProvider) {
    return new CartConfirmationFragmentFactory(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider, analyticsProvider);
  }

  // Returns an uninjected fragment; get fills all five members before handing it out.
  public static CartConfirmationFragment newInstance() {
    return new CartConfirmationFragment();
  }
}
