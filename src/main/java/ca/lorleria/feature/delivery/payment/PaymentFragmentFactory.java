/*
 * Builds a fully injected PaymentFragment on each get(). It constructs a fresh fragment, then sets
 * the same five fields in the same order as PaymentFragmentMembersInjector.injectMembers, and it
 * reuses that class's static helpers for the fragment's own two fields. The factory keeps no
 * reference to what it returns, so two get() calls give two distinct fragments. Any reuse must
 * come from whatever wraps this factory.
 */
package ca.lorleria.feature.delivery.payment;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentFragmentFactory implements Factory<PaymentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<PaymentContract.PaymentPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public PaymentFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbProvider, Provider<UserSession> userSessionProvider,
      Provider<PaymentContract.PaymentPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbProvider = localDbProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  @Override
  public PaymentFragment get() {
    // Built through the static helper, so this path and a direct newPaymentFragment() call
    // construct the fragment the same way.
    PaymentFragment instance = newPaymentFragment();
    // Injection order: the Android injector, then the database helper and user session that the
    // base fragment declares, then the presenter and flavor util that PaymentFragment declares.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // These fields are written through PaymentFragmentMembersInjector rather than assigned here,
    // so a change to how a field is set only has to be made in one place.
    PaymentFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    PaymentFragmentMembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  public static PaymentFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbProvider, Provider<UserSession> userSessionProvider,
      Provider<PaymentContract.PaymentPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new PaymentFragmentFactory(androidInjectorProvider, localDbProvider, userSessionProvider, presenterProvider, flavorUtilProvider);
  }

  /**
   * Returns an uninjected fragment; a caller that uses this alone must still set all five fields
   * itself.
   */
  public static PaymentFragment newPaymentFragment() {
    return new PaymentFragment();
  }
}
