/*
 * Fills the injectable fields of a CheckoutSummaryActivity. injectMembers first sets the two
 * fields declared by BaseActivity through that class's injector helpers, then sets the activity's
 * own checkoutSummaryFragment field. Each value comes from the matching provider stored at
 * construction and is fetched only at the moment of injection.
 */
package ca.lorleria.feature.cart.review.ui;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CheckoutSummaryActivity_MembersInjector implements MembersInjector<CheckoutSummaryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<CheckoutSummaryFragment> fragmentProvider;

  public CheckoutSummaryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider, Provider<CheckoutSummaryFragment> fragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Returns the injector typed as its interface, so callers depend only on MembersInjector.
   */
  public static MembersInjector<CheckoutSummaryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider, Provider<CheckoutSummaryFragment> fragmentProvider) {
    return new CheckoutSummaryActivity_MembersInjector(androidInjectorProvider, userSessionProvider, fragmentProvider);
  }

  @Override
  public void injectMembers(CheckoutSummaryActivity instance) {
    // Base class fields are written first and the activity's own field last, following the class
    // hierarchy.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // The fragment instance is chosen here, at injection time. onCreate later adds it only if the
    // container is empty.
    injectCheckoutSummaryFragment(instance, fragmentProvider.get());
  }

  /**
   * Writes the package-private field directly, which needs this helper to live in the activity's
   * package. The annotation records the exact field it targets.
   */
  @InjectedFieldSignature("ca.lorleria.feature.cart.review.ui.CheckoutSummaryActivity.checkoutSummaryFragment")
  public static void injectCheckoutSummaryFragment(CheckoutSummaryActivity instance,
      CheckoutSummaryFragment checkoutSummaryFragment) {
    instance.checkoutSummaryFragment = checkoutSummaryFragment;
  }
}
