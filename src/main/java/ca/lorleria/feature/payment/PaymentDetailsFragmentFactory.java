/*
 * Creates PaymentDetailFragment2 instances for Dagger and then sets their injected fields in the
 * same order as PaymentDetailsFragmentMembersInjector: Android injector, database helper, user
 * session, and finally the presenter. The four providers are kept for the life of the factory and
 * are queried on every get(). create() and newInstance() are static entry points that need no
 * factory instance.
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
 * Builds a PaymentDetailFragment2 and fills its injected fields. Each provider is read once per
 * get(), so the providers' scopes decide whether instances are shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentDetailsFragmentFactory implements Factory<PaymentDetailFragment2> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<LocalDbHelper> helperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<PaymentContract2.PaymentPresenter> presenterProvider;

  public PaymentDetailsFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<LocalDbHelper> helperProvider, Provider<UserSession> userProvider,
      Provider<PaymentContract2.PaymentPresenter> presenterProvider) {
    this.injectorProvider = injectorProvider;
    this.helperProvider = helperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentDetailFragment2 get() {
    // The fragment is built with its no-arg constructor first, and every field below is written
    // after construction, so none of them can be used inside the fragment's constructor.
    PaymentDetailFragment2 instance = newInstance();
    // Base-class fields go in before the subclass presenter, which is the same order injectMembers
    // uses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, helperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    // Reuses the static setter from the members injector, so both paths write the presenter field
    // the same way.
    PaymentDetailsFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static PaymentDetailsFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<LocalDbHelper> helperProvider, Provider<UserSession> userProvider,
      Provider<PaymentContract2.PaymentPresenter> presenterProvider) {
    return new PaymentDetailsFragmentFactory(injectorProvider, helperProvider, userProvider, presenterProvider);
  }

  public static PaymentDetailFragment2 newInstance() {
    return new PaymentDetailFragment2();
  }
}
