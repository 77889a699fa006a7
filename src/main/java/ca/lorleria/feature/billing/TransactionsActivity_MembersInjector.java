/*
 * Dagger members injector for TransactionsActivity. injectMembers fills the BaseActivity fields
 * first (android injector, then user session), followed by the fragment field and the presenter.
 * The fragment is not built here: its provider is wrapped in DoubleCheck.lazy, so a
 * TransactionsFragment is created on the first get() of that Lazy and the same instance is
 * returned afterwards. The presenter, by contrast, is taken from its provider at once.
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
public final class TransactionsActivity_MembersInjector implements MembersInjector<TransactionsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<TransactionsFragment> transactionsFragmentProvider;

  private final Provider<BillingContract.BillingPresenter> presenterProvider;

  public TransactionsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<TransactionsFragment> transactionsFragmentProvider,
      Provider<BillingContract.BillingPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userProvider = userProvider;
    this.transactionsFragmentProvider = transactionsFragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransactionsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<TransactionsFragment> transactionsFragmentProvider,
      Provider<BillingContract.BillingPresenter> presenterProvider) {
    return new TransactionsActivity_MembersInjector(androidInjectorProvider, userProvider, transactionsFragmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TransactionsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    // Passing a Lazy delays building the fragment until the activity first asks for it.
    injectTransactionsFragmentLazy(instance, DoubleCheck.lazy(transactionsFragmentProvider));
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so TransactionsActivity.presenter cannot be private.
   */
  @InjectedFieldSignature("ca.lorleria.feature.billing.TransactionsActivity.presenter")
  public static void injectPresenter(TransactionsActivity instance,
      BillingContract.BillingPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the Lazy in the activity's fragmentLazy field; the fragment itself is created later, on
   * the first get().
   */
  @InjectedFieldSignature("ca.lorleria.feature.billing.TransactionsActivity.transactionsFragmentLazy")
  public static void injectTransactionsFragmentLazy(TransactionsActivity instance,
      Lazy<TransactionsFragment> transactionsFragmentLazy) {
    instance.fragmentLazy = transactionsFragmentLazy;
  }
}
