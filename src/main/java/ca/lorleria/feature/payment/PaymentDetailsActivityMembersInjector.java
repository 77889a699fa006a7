/*
 * Dagger-generated injector for an existing PaymentDetailsActivity. injectMembers first sets the
 * base activity's Android injector and user session, then the activity's own details fragment and
 * presenter. The fragment arrives as a Lazy, so it is created on the activity's first get call and
 * cached after that. The presenter is resolved during injection. Each static inject method writes
 * one field directly and can be called on its own.
 */
package ca.lorleria.feature.payment;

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
public final class PaymentDetailsActivityMembersInjector implements MembersInjector<PaymentDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Provides PaymentDetailFragment2, the same fragment class that MakePaymentModule registers a
   * subcomponent for.
   */
  private final Provider<PaymentDetailFragment2> detailsFragmentProvider;

  private final Provider<PaymentContract2.PaymentPresenter> presenterProvider;

  public PaymentDetailsActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PaymentDetailFragment2> detailsFragmentProvider,
      Provider<PaymentContract2.PaymentPresenter> presenterProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.detailsFragmentProvider = detailsFragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PaymentDetailFragment2> detailsFragmentProvider,
      Provider<PaymentContract2.PaymentPresenter> presenterProvider) {
    return new PaymentDetailsActivityMembersInjector(dispatchingInjectorProvider, userSessionProvider, detailsFragmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // Repeated get calls on the field return the one fragment created at the first call.
    injectDetailsFragment(instance, DoubleCheck.lazy(detailsFragmentProvider));
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Replaces whatever Lazy the field held. Calling it again gives the activity a new Lazy whose
   * fragment is not yet created.
   */
  @InjectedFieldSignature("ca.lorleria.feature.payment.PaymentDetailsActivity.paymentDetailsFragment")
  public static void injectDetailsFragment(PaymentDetailsActivity instance,
      Lazy<PaymentDetailFragment2> detailsFragment) {
    instance.paymentDetailsFragment = detailsFragment;
  }

  /**
   * Takes the PaymentContract2 presenter type, which is separate from the PaymentContract type
   * used by MakeInvoicePaymentActivity.
   */
  @InjectedFieldSignature("ca.lorleria.feature.payment.PaymentDetailsActivity.presenter")
  public static void injectPresenter(PaymentDetailsActivity instance,
      PaymentContract2.PaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
