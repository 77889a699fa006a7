/*
 * Produces fully injected PaymentMethodsFragment instances in one step. get() constructs a new
 * fragment, then fills it in order: the Android injector, the local database helper, the user
 * session, and the EditPaymentMethodListPresenter. The presenter field is written through the
 * static setter of EditPaymentMethodListFragment_MembersInjector, so the field write matches the
 * one used when an existing fragment is injected.
 */
package ca.lorleria.feature.settings.payment;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.feature.settings.payment.EditPaymentMethodListContract.EditPaymentMethodListPresenter;
import ca.lorleria.user.UserSession;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditPaymentMethodListFragmentFactory implements Factory<PaymentMethodsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  // Resolved once per get(), so each new fragment receives whatever this provider returns at that
  // moment.
  private final Provider<EditPaymentMethodListPresenter> presenterProvider;

  public EditPaymentMethodListFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userManagerProvider,
      Provider<EditPaymentMethodListPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentMethodsFragment get() {
    // The fragment is created with its no-argument constructor before any field is set, so its
    // fields stay unset until the setter calls below.
    PaymentMethodsFragment instance = newInstance();
    // Order follows the class hierarchy: the DaggerFragment field first, then the BaseFragment
    // fields, then the subclass presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    EditPaymentMethodListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Every call returns a new fragment; nothing is cached by this factory.
    return instance;
  }

  public static EditPaymentMethodListFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userManagerProvider,
      Provider<EditPaymentMethodListPresenter> presenterProvider) {
    return new EditPaymentMethodListFragmentFactory(androidInjectorProvider, localDbHelperProvider, userManagerProvider, presenterProvider);
  }

  // Builds a bare fragment with no fields injected; callers using this directly must inject it
  // themselves.
  public static PaymentMethodsFragment newInstance() {
    return new PaymentMethodsFragment();
  }
}
