/*
 * Dagger-generated injector that fills the fields of an already created
 * MakeInvoicePaymentActivity. injectMembers first sets the fields inherited from the base activity
 * through BaseActivity_MembersInjector, then the activity's own fragment and presenter. The
 * fragment arrives wrapped in a Lazy, so it is built only when the activity first asks for it,
 * while the presenter is fetched during injection. The static inject methods assign the fields
 * directly, so those fields must be visible within the package.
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
public final class MakeInvoicePaymentActivityMembersInjector implements MembersInjector<MakeInvoicePaymentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<PaymentDetailFragment> makePaymentFragmentProvider;

  private final Provider<PaymentContract.PaymentPresenter> presenterProvider;

  public MakeInvoicePaymentActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PaymentDetailFragment> makePaymentFragmentProvider,
      Provider<PaymentContract.PaymentPresenter> presenterProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.makePaymentFragmentProvider = makePaymentFragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MakeInvoicePaymentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PaymentDetailFragment> makePaymentFragmentProvider,
      Provider<PaymentContract.PaymentPresenter> presenterProvider) {
    // Only stores the four providers. No dependency is requested until injectMembers runs.
    return new MakeInvoicePaymentActivityMembersInjector(dispatchingInjectorProvider, userSessionProvider, makePaymentFragmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MakeInvoicePaymentActivity instance) {
    // Base activity fields are set before the subclass's own fields.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // DoubleCheck.lazy calls the provider at most once, on the first Lazy.get. Later calls return
    // that same fragment.
    injectPaymentFragment(instance, DoubleCheck.lazy(makePaymentFragmentProvider));
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation records, in fully qualified form, which field this method writes. The method
   * replaces any Lazy the field already held.
   */
  @InjectedFieldSignature("ca.lorleria.feature.payment.MakeInvoicePaymentActivity.makePaymentFragment")
  public static void injectPaymentFragment(MakeInvoicePaymentActivity instance,
      Lazy<PaymentDetailFragment> makePaymentFragment) {
    instance.makePaymentFragment = makePaymentFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.payment.MakeInvoicePaymentActivity.presenter")
  public static void injectPresenter(MakeInvoicePaymentActivity instance,
      PaymentContract.PaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
