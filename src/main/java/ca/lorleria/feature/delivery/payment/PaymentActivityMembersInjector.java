/*
 * Fills the injectable fields of an existing PaymentActivity from four providers. injectMembers
 * sets the fields of the base activity first, through BaseActivity_MembersInjector, and then the
 * activity's own fragment and presenter fields through the two static helpers. Other code can also
 * call those helpers to set one field at a time. The fragment arrives as a Lazy built with
 * DoubleCheck, so injection creates no PaymentFragment. The first get() on that Lazy asks the
 * provider, and later calls return the same object.
 */
package ca.lorleria.feature.delivery.payment;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentActivityMembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Never read directly during injection; each injectMembers call only wraps it in
   * DoubleCheck.lazy, so the fragment is requested when the activity first calls get() on its
   * Lazy.
   */
  private final Provider<PaymentFragment> paymentFragmentProvider;

  private final Provider<PaymentContract.PaymentPresenter> presenterProvider;

  public PaymentActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PaymentFragment> paymentFragmentProvider,
      Provider<PaymentContract.PaymentPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.paymentFragmentProvider = paymentFragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PaymentFragment> paymentFragmentProvider,
      Provider<PaymentContract.PaymentPresenter> presenterProvider) {
    return new PaymentActivityMembersInjector(androidInjectorProvider, userSessionProvider, paymentFragmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    // Base activity fields are set before this activity's own fields. Each provider is read here
    // in turn, so if one throws, the fields already written stay set and the rest stay unset.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectPaymentFragment(instance, DoubleCheck.lazy(paymentFragmentProvider));
    // Unlike the fragment, the presenter is fetched at injection time, so it exists before any
    // activity code runs after injection.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so PaymentActivity.paymentFragment must be reachable from this
   * package; the annotation names the exact field this helper writes.
   */
  @InjectedFieldSignature("ca.lorleria.feature.delivery.payment.PaymentActivity.paymentFragment")
  public static void injectPaymentFragment(PaymentActivity instance,
      Lazy<PaymentFragment> paymentFragment) {
    instance.paymentFragment = paymentFragment;
  }

  /**
   * Stores whatever presenter it is given, including one another caller built, without checking
   * it.
   */
  @InjectedFieldSignature("ca.lorleria.feature.delivery.payment.PaymentActivity.presenter")
  public static void injectPresenter(PaymentActivity instance,
      PaymentContract.PaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
