/*
 * Injects the fields of a PaymentFragment that already exists, using five providers. injectMembers
 * sets the Android injector field first, then the database helper and user session declared on the
 * base fragment, and then the fragment's own presenter and flavor util. The two static helpers
 * each write one field. PaymentFragmentFactory also calls them, so a fragment built by the factory
 * and one injected here end up with the same fields set the same way. create only wraps its
 * arguments in a new injector.
 */
package ca.lorleria.feature.delivery.payment;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentFragmentMembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Asked again on every injectMembers call. Whether two fragments share one presenter depends on
   * how this provider was built, for example the activity scope declared in PaymentBindingModule.
   */
  private final Provider<PaymentContract.PaymentPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public PaymentFragmentMembersInjector(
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

  public static MembersInjector<PaymentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbProvider, Provider<UserSession> userSessionProvider,
      Provider<PaymentContract.PaymentPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new PaymentFragmentMembersInjector(androidInjectorProvider, localDbProvider, userSessionProvider, presenterProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // Every provider is read eagerly and in this order. If one throws, the fields already set keep
    // their values and the later ones remain unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  /**
   * Writes PaymentFragment.presenter directly, so that field must not be private; the annotation
   * records which field is set.
   */
  @InjectedFieldSignature("ca.lorleria.feature.delivery.payment.PaymentFragment.presenter")
  public static void injectPresenter(PaymentFragment instance,
      PaymentContract.PaymentPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Overwrites any flavor util already in the field; a second injection replaces the first value.
   */
  @InjectedFieldSignature("ca.lorleria.feature.delivery.payment.PaymentFragment.flavorUtil")
  public static void injectFlavorUtil(PaymentFragment instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
