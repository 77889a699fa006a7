/*
 * Fills the injectable fields of an existing EditPaymentMethodListActivity. injectMembers sets the
 * Android injector and the user session through the base-activity setters. It then wraps the
 * fragment provider in a Lazy, so no PaymentMethodsFragment is built during injection, and finally
 * sets the list presenter. The activity therefore holds a deferred handle to the fragment but a
 * presenter resolved at injection time.
 */
package ca.lorleria.feature.settings.payment;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.feature.settings.payment.EditPaymentMethodListContract.EditPaymentMethodListPresenter;
import ca.lorleria.user.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditPaymentMethodListActivity_MembersInjector implements MembersInjector<EditPaymentMethodListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  // Used only through DoubleCheck.lazy, so this provider is not called during injectMembers.
  private final Provider<PaymentMethodsFragment> fragmentProvider;

  // Unlike the fragment, the presenter is fetched eagerly once per injectMembers call.
  private final Provider<EditPaymentMethodListPresenter> presenterProvider;

  public EditPaymentMethodListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider, Provider<PaymentMethodsFragment> fragmentProvider,
      Provider<EditPaymentMethodListPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditPaymentMethodListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<PaymentMethodsFragment> fragmentProvider,
      Provider<EditPaymentMethodListPresenter> presenterProvider) {
    return new EditPaymentMethodListActivity_MembersInjector(androidInjectorProvider, userManagerProvider, fragmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditPaymentMethodListActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // DoubleCheck.lazy defers the fragment's creation until the first Lazy.get() and then returns
    // that same instance. For example, if the activity calls get() twice, the first call runs
    // fragmentProvider and the second returns the remembered fragment.
    injectEditPaymentMethodListFragment(instance, DoubleCheck.lazy(fragmentProvider));
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.payment.EditPaymentMethodListActivity.editPaymentMethodListFragment")
  public static void injectEditPaymentMethodListFragment(
      EditPaymentMethodListActivity instance,
      Lazy<PaymentMethodsFragment> fragmentProvider) {
    // Stores the Lazy handle itself, not a fragment, so the field's type must remain
    // Lazy<PaymentMethodsFragment>.
    instance.editPaymentMethodListFragment = fragmentProvider;
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.payment.EditPaymentMethodListActivity.presenter")
  public static void injectPresenter(EditPaymentMethodListActivity instance,
      EditPaymentMethodListPresenter presenter) {
    // A direct field write, so the presenter field cannot be private.
    instance.presenter = presenter;
  }
}
