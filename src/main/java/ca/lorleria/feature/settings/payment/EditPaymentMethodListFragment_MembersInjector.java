/*
 * Fills the fields of a PaymentMethodsFragment that already exists. injectMembers sets the Android
 * injector, the database helper, and the user session through the DaggerFragment and BaseFragment
 * setters, then sets the list presenter. Its static injectPresenter is also called by
 * EditPaymentMethodListFragmentFactory, so both paths write the presenter field the same way.
 */
package ca.lorleria.feature.settings.payment;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.feature.settings.payment.EditPaymentMethodListContract.EditPaymentMethodListPresenter;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditPaymentMethodListFragment_MembersInjector implements MembersInjector<PaymentMethodsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Supplies the helper passed to BaseFragment_MembersInjector.injectDbConnection.
  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<EditPaymentMethodListPresenter> presenterProvider;

  public EditPaymentMethodListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userManagerProvider,
      Provider<EditPaymentMethodListPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  // Only wraps the constructor, so each call returns a new injector and resolves no dependency.
  public static MembersInjector<PaymentMethodsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userManagerProvider,
      Provider<EditPaymentMethodListPresenter> presenterProvider) {
    return new EditPaymentMethodListFragment_MembersInjector(androidInjectorProvider, localDbHelperProvider, userManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentMethodsFragment instance) {
    // The four fields are set in the same order as in EditPaymentMethodListFragmentFactory.get,
    // parent classes before the subclass.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.payment.PaymentMethodsFragment.presenter")
  public static void injectPresenter(PaymentMethodsFragment instance,
      EditPaymentMethodListPresenter presenter) {
    // Shared with the fragment factory; the field must stay reachable from this package for the
    // direct write to compile.
    instance.presenter = presenter;
  }
}
