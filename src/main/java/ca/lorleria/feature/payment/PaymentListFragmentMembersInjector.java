/*
 * Dagger-generated injector for a StorePaymentsFragment that already exists. It holds providers
 * for the Android injector, LocalDbHelper, user session and list presenter. injectMembers fetches
 * each one once and sets them from the base classes down to the fragment's own presenter field.
 * PaymentListFragmentFactory also calls its static injectPresenter, so changing that method
 * changes both injection paths.
 */
package ca.lorleria.feature.payment;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected fields on a StorePaymentsFragment that has already been constructed.
 */
@QualifierMetadata
@DaggerGenerated
public final class PaymentListFragmentMembersInjector implements MembersInjector<StorePaymentsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  /**
   * Provides the LocalDbHelper passed to injectDbConnection.
   */
  private final Provider<LocalDbHelper> listenerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<PaymentListContract.PaymentListPresenter> presenterProvider;

  public PaymentListFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<LocalDbHelper> listenerProvider, Provider<UserSession> userSessionProvider,
      Provider<PaymentListContract.PaymentListPresenter> presenterProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.listenerProvider = listenerProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StorePaymentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<LocalDbHelper> listenerProvider, Provider<UserSession> userSessionProvider,
      Provider<PaymentListContract.PaymentListPresenter> presenterProvider) {
    return new PaymentListFragmentMembersInjector(dispatchingInjectorProvider, listenerProvider, userSessionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StorePaymentsFragment instance) {
    // The Dagger fragment base field is set first, then the base fragment's database helper and
    // user session, then the presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, listenerProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns directly, overwriting any earlier presenter. The field must therefore not be private.
   */
  @InjectedFieldSignature("ca.lorleria.feature.payment.StorePaymentsFragment.presenter")
  public static void injectPresenter(StorePaymentsFragment instance,
      PaymentListContract.PaymentListPresenter presenter) {
    instance.presenter = presenter;
  }
}
