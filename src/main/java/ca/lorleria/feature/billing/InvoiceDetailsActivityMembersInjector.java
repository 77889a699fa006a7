/*
 * Fills the injectable fields of an InvoiceDetailsActivity from four providers. injectMembers
 * first sets the base activity's Android injector and user session through the base class's
 * injector. It then sets the activity's own fields: a lazily built BillingDetailsFragment and an
 * RxWorkflowPresenter. Each static inject method sets a single field, so callers that already hold
 * a value can set it without an injector instance. The providers are asked again on every
 * injectMembers call.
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
    "unchecked",
    "rawtypes"
})
public final class InvoiceDetailsActivityMembersInjector implements MembersInjector<InvoiceDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<BillingDetailsFragment> invoiceDetailsFragmentProvider;

  private final Provider<RxWorkflowContract.RxWorkflowPresenter> presenterProvider;

  public InvoiceDetailsActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<BillingDetailsFragment> invoiceDetailsFragmentProvider,
      Provider<RxWorkflowContract.RxWorkflowPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userProvider = userProvider;
    this.invoiceDetailsFragmentProvider = invoiceDetailsFragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvoiceDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<BillingDetailsFragment> invoiceDetailsFragmentProvider,
      Provider<RxWorkflowContract.RxWorkflowPresenter> presenterProvider) {
    return new InvoiceDetailsActivityMembersInjector(androidInjectorProvider, userProvider, invoiceDetailsFragmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InvoiceDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    // DoubleCheck.lazy defers building the fragment until the activity first calls get on the
    // Lazy; from then on that Lazy returns the same fragment, even when several threads ask at
    // once.
    injectInvoiceDetailsFragmentLazy(instance, DoubleCheck.lazy(invoiceDetailsFragmentProvider));
    // Unlike the fragment, the presenter is requested and built during injection itself.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.billing.InvoiceDetailsActivity.invoiceDetailsFragmentLazy")
  public static void injectInvoiceDetailsFragmentLazy(InvoiceDetailsActivity instance,
      Lazy<BillingDetailsFragment> invoiceDetailsFragmentLazy) {
    instance.fragmentLazy = invoiceDetailsFragmentLazy;
  }

  @InjectedFieldSignature("ca.lorleria.feature.billing.InvoiceDetailsActivity.presenter")
  public static void injectPresenter(InvoiceDetailsActivity instance,
      RxWorkflowContract.RxWorkflowPresenter presenter) {
    instance.presenter = presenter;
  }
}
