/*
 * Sets the injected fields of a PaymentDetailsFragment that already exists. injectMembers fills
 * the superclass fields first, the Android injector, the database helper and the user session,
 * then the fragment's presenter. injectPresenter is public and static so that
 * PaymentDetailsFragmentFactory, which builds fragments itself, can set the presenter the same
 * way. Each injectMembers call requests new values from every provider.
 */
package ca.lorleria.feature.billing;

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

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentDetailsFragmentMembersInjector implements MembersInjector<PaymentDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDataHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<BillingScreen.BillingPresenter> presenterProvider;

  public PaymentDetailsFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDataHelperProvider, Provider<UserSession> userProvider,
      Provider<BillingScreen.BillingPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDataHelperProvider = localDataHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDataHelperProvider, Provider<UserSession> userProvider,
      Provider<BillingScreen.BillingPresenter> presenterProvider) {
    return new PaymentDetailsFragmentMembersInjector(androidInjectorProvider, localDataHelperProvider, userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentDetailsFragment instance) {
    // The presenter must be set before onCreateView, which uses it at once to observe state and
    // start loading.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDataHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.billing.PaymentDetailsFragment.presenter")
  public static void injectPresenter(PaymentDetailsFragment instance, BillingScreen.BillingPresenter presenter) {
    // Writes the package-private field directly, which this class can do because it is in the
    // fragment's package.
    instance.presenter = presenter;
  }
}
