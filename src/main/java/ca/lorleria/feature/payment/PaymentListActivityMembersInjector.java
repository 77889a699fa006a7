/*
 * Dagger-generated injector for an existing PaymentListActivity. Besides the two base activity
 * fields, it sets three of its own: a Lazy StorePaymentsFragment, the list presenter and a
 * FlavorUtil. injectMembers sets them in that order. The static inject methods are declared in a
 * different order, and each writes a single field, so their declaration order says nothing about
 * injection order.
 */
package ca.lorleria.feature.payment;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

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
public final class PaymentListActivityMembersInjector implements MembersInjector<PaymentListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<StorePaymentsFragment> paymentListFragmentProvider;

  private final Provider<PaymentListContract.PaymentListPresenter> presenterProvider;

  /**
   * Supplies the FlavorUtil assigned last in injectMembers.
   */
  private final Provider<FlavorUtil> flavorUtilProvider;

  public PaymentListActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<StorePaymentsFragment> paymentListFragmentProvider,
      Provider<PaymentListContract.PaymentListPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.paymentListFragmentProvider = paymentListFragmentProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  public static MembersInjector<PaymentListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<StorePaymentsFragment> paymentListFragmentProvider,
      Provider<PaymentListContract.PaymentListPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    // Forwards all five providers unchanged. The argument order must match the constructor.
    return new PaymentListActivityMembersInjector(dispatchingInjectorProvider, userSessionProvider, paymentListFragmentProvider, presenterProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(PaymentListActivity instance) {
    // Base activity fields come first, through the same BaseActivity_MembersInjector calls the
    // other activity injectors here use.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // Only the fragment is deferred behind a caching Lazy. The presenter and FlavorUtil are
    // fetched immediately.
    injectListFragment(instance, DoubleCheck.lazy(paymentListFragmentProvider));
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  /**
   * Each inject method assigns one field and can be used alone, provided the field is visible
   * within the package.
   */
  @InjectedFieldSignature("ca.lorleria.feature.payment.PaymentListActivity.flavorUtil")
  public static void injectFlavorUtil(PaymentListActivity instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }

  @InjectedFieldSignature("ca.lorleria.feature.payment.PaymentListActivity.paymentListFragment")
  public static void injectListFragment(PaymentListActivity instance,
      Lazy<StorePaymentsFragment> paymentListFragment) {
    instance.paymentListFragment = paymentListFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.payment.PaymentListActivity.presenter")
  public static void injectPresenter(PaymentListActivity instance,
      PaymentListContract.PaymentListPresenter presenter) {
    instance.presenter = presenter;
  }
}
