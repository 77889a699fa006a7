/*
 * Dagger members injector for PaymentDetailsActivity. injectMembers first fills the base-activity
 * fields, the dispatching Android injector and the user session, through
 * BaseActivity_MembersInjector. It then sets the fragment field as a Lazy and the presenter field
 * directly. DoubleCheck.lazy wraps the fragment provider, so the fragment is built only on the
 * first get() and the same instance is returned afterwards. The presenter, in contrast, is fetched
 * eagerly during injection.
 */
package ca.lorleria.feature.billing;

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

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unused",
    "cast",
    "deprecation"
})
public final class PaymentDetailsInjector implements MembersInjector<PaymentDetailsActivity> {
  // Providers are held instead of instances, so nothing is resolved until injectMembers runs.
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<PaymentDetailsFragment> fragmentProvider;

  private final Provider<BillingScreen.BillingPresenter> presenterProvider;

  public PaymentDetailsInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userProvider, Provider<PaymentDetailsFragment> fragmentProvider,
      Provider<BillingScreen.BillingPresenter> presenterProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.userProvider = userProvider;
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  // The base-class fields are set before the subclass fields. Each injectMembers call fetches a
  // new presenter from its provider.
  @Override
  public void injectMembers(PaymentDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    injectFragmentLazy(instance, DoubleCheck.lazy(fragmentProvider));
    injectPresenter(instance, presenterProvider.get());
  }

  // Equivalent to the constructor, but returned as the MembersInjector interface type.
  public static MembersInjector<PaymentDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userProvider, Provider<PaymentDetailsFragment> fragmentProvider,
      Provider<BillingScreen.BillingPresenter> presenterProvider) {
    return new PaymentDetailsInjector(dispatchingInjectorProvider, userProvider, fragmentProvider, presenterProvider);
  }

  // The static setters write the activity fields directly, so those fields must be visible to this
  // package.
  @InjectedFieldSignature("ca.lorleria.feature.billing.PaymentDetailsActivity.paymentDetailsFragmentLazy")
  public static void injectFragmentLazy(PaymentDetailsActivity instance,
      Lazy<PaymentDetailsFragment> fragmentLazy) {
    instance.fragmentLazy = fragmentLazy;
  }

  @InjectedFieldSignature("ca.lorleria.feature.billing.PaymentDetailsActivity.presenter")
  public static void injectPresenter(PaymentDetailsActivity instance,
      BillingScreen.BillingPresenter presenter) {
    instance.presenter = presenter;
  }
}
