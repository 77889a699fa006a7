/*
 * Dagger factory that builds PaymentDetailFragment through its no-argument constructor and then
 * injects it itself. It sets the same four fields, in the same order, as
 * MakeInvoicePaymentFragmentMembersInjector, and reuses that class's injectPresenter. Each get
 * call creates a new fragment and asks every provider for a value.
 */
package ca.lorleria.feature.payment;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a PaymentDetailFragment and sets its injected fields in one step.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MakeInvoicePaymentFragmentFactory implements Factory<PaymentDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  /**
   * Supplies the LocalDbHelper passed to injectDbConnection.
   */
  private final Provider<LocalDbHelper> listenerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<PaymentContract.PaymentPresenter> presenterProvider;

  public MakeInvoicePaymentFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<LocalDbHelper> listenerProvider, Provider<UserSession> userSessionProvider,
      Provider<PaymentContract.PaymentPresenter> presenterProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.listenerProvider = listenerProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentDetailFragment get() {
    // The fragment exists before any field is set, so its constructor cannot rely on injected
    // values.
    PaymentDetailFragment instance = newInstance();
    // The order runs from the top of the class hierarchy down: the Dagger fragment's Android
    // injector, then the base fragment's database helper and user session, then the presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, listenerProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    MakeInvoicePaymentFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static MakeInvoicePaymentFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<LocalDbHelper> listenerProvider, Provider<UserSession> userSessionProvider,
      Provider<PaymentContract.PaymentPresenter> presenterProvider) {
    return new MakeInvoicePaymentFragmentFactory(dispatchingInjectorProvider, listenerProvider, userSessionProvider, presenterProvider);
  }

  /**
   * Plain construction with no injection. A caller that uses it directly must set the fields
   * itself.
   */
  public static PaymentDetailFragment newInstance() {
    return new PaymentDetailFragment();
  }
}
