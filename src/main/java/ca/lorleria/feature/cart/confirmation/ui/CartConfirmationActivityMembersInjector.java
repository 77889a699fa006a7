/*
 * Fills the injected fields of a CartConfirmationActivity that the framework created.
 * injectMembers resolves each of the four providers once and writes the base activity's Android
 * injector and user session, then the activity's fragment and presenter. The two static inject
 * methods assign the package-private fields directly. Every call pulls new values, so whether the
 * activity and its fragment end up with the same presenter depends on how
 * CartConfirmationPresenter is bound.
 */
package ca.lorleria.feature.cart.confirmation.ui;

import ca.lorleria.feature.cart.confirmation.ui.CartConfirmationContract.CartConfirmationPresenter;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartConfirmationActivityMembersInjector implements MembersInjector<CartConfirmationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<CartConfirmationFragment> cartConfirmationFragmentProvider;

  private final Provider<CartConfirmationPresenter> presenterProvider;

  public CartConfirmationActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<CartConfirmationFragment> cartConfirmationFragmentProvider,
      Provider<CartConfirmationPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userProvider = userProvider;
    this.cartConfirmationFragmentProvider = cartConfirmationFragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CartConfirmationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<CartConfirmationFragment> cartConfirmationFragmentProvider,
      Provider<CartConfirmationPresenter> presenterProvider) {
    return new CartConfirmationActivityMembersInjector(androidInjectorProvider, userProvider, cartConfirmationFragmentProvider, presenterProvider);
  }

  // Must complete before onCreate uses cartConfirmationFragment and presenter, which stay null
  // until set here.
  @Override
  public void injectMembers(CartConfirmationActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    injectCartConfirmationFragment(instance, cartConfirmationFragmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.cart.confirmation.ui.CartConfirmationActivity.cartConfirmationFragment")
  public static void injectCartConfirmationFragment(CartConfirmationActivity instance,
      CartConfirmationFragment cartConfirmationFragment) {
    instance.cartConfirmationFragment = cartConfirmationFragment;
  }

  // The presenter arrives as Object and is cast here. A value of any other type fails with
  // ClassCastException at injection time rather than later.
  @InjectedFieldSignature("ca.lorleria.feature.cart.confirmation.ui.CartConfirmationActivity.presenter")
  public static void injectPresenter(CartConfirmationActivity instance, Object presenter) {
    instance.presenter = (CartConfirmationPresenter) presenter;
  }
}
