/*
 * Fills the injectable fields of a BillingActivity from four providers. injectMembers first sets
 * the two fields inherited from the base activity, the Android injector and the user session,
 * through the base class's injector. It then sets the activity's own fields: a lazily built
 * PatientBillingFragment and a statement list presenter. The static inject methods each set one
 * field, so other injectors or factories that already hold a value can reuse them. Each
 * injectMembers call asks every provider again, so whether instances are shared depends on how
 * those providers are scoped.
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
public final class BillingActivityMembersInjector implements MembersInjector<BillingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<PatientBillingFragment> billingFragmentProvider;

  private final Provider<StatementContract.StatementListPresenter> presenterProvider;

  public BillingActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<PatientBillingFragment> billingFragmentProvider,
      Provider<StatementContract.StatementListPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userProvider = userProvider;
    this.billingFragmentProvider = billingFragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<PatientBillingFragment> billingFragmentProvider,
      Provider<StatementContract.StatementListPresenter> presenterProvider) {
    return new BillingActivityMembersInjector(androidInjectorProvider, userProvider, billingFragmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BillingActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    // The fragment provider is wrapped rather than called, so no fragment is built during
    // injection; the first get on the Lazy builds it and later gets return that same instance.
    injectBillingFragmentLazy(instance, DoubleCheck.lazy(billingFragmentProvider));
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.billing.BillingActivity.billingFragmentLazy")
  public static void injectBillingFragmentLazy(BillingActivity instance,
      Lazy<PatientBillingFragment> billingFragmentLazy) {
    instance.fragmentLazy = billingFragmentLazy;
  }

  @InjectedFieldSignature("ca.lorleria.feature.billing.BillingActivity.presenter")
  public static void injectPresenter(BillingActivity instance, StatementContract.StatementListPresenter presenter) {
    instance.presenter = presenter;
  }
}
