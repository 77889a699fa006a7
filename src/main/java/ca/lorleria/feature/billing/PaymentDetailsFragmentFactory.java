/*
 * Creates a ready-to-use PaymentDetailsFragment. get constructs it with the no-argument
 * constructor and then sets its four injected fields in order: the Android injector, database
 * helper and user session from the base fragment classes, then the billing presenter. The
 * presenter is set through PaymentDetailsFragmentMembersInjector's static method, so both classes
 * write the field the same way. Every get returns a new fragment with freshly requested
 * dependencies.
 */
package ca.lorleria.feature.billing;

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

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentDetailsFragmentFactory implements Factory<PaymentDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDataHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<BillingScreen.BillingPresenter> presenterProvider;

  public PaymentDetailsFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDataHelperProvider, Provider<UserSession> userProvider,
      Provider<BillingScreen.BillingPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDataHelperProvider = localDataHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentDetailsFragment get() {
    PaymentDetailsFragment instance = newInstance();
    // Superclass fields are set before the fragment's own presenter, in the same order the members
    // injector uses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDataHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    PaymentDetailsFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static PaymentDetailsFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDataHelperProvider, Provider<UserSession> userProvider,
      Provider<BillingScreen.BillingPresenter> presenterProvider) {
    return new PaymentDetailsFragmentFactory(androidInjectorProvider, localDataHelperProvider, userProvider, presenterProvider);
  }

  // Builds the fragment without any injection; a caller that uses only this gets a fragment whose
  // presenter is still null.
  public static PaymentDetailsFragment newInstance() {
    return new PaymentDetailsFragment();
  }
}
