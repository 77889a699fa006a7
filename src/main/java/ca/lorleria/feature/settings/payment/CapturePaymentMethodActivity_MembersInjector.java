/*
 * Fills the injectable fields of an existing CapturePaymentMethodActivity. injectMembers takes one
 * value from each of three stored providers. It routes the Android injector and the user session
 * through the shared BaseActivity_MembersInjector setters, then sets the capture-payment presenter
 * through injectPresenter. The providers are resolved again on each injectMembers call, so whether
 * the activity gets a shared or a new presenter depends on how presenterProvider was built.
 */
package ca.lorleria.feature.settings.payment;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.feature.settings.payment.CapturePaymentMethodContract.CapturePaymentMethodPresenter;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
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
public final class CapturePaymentMethodActivity_MembersInjector implements MembersInjector<CapturePaymentMethodActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  // Typed by the contract interface, so any binding of CapturePaymentMethodPresenter can be
  // supplied without changing this injector.
  private final Provider<CapturePaymentMethodPresenter> presenterProvider;

  public CapturePaymentMethodActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<CapturePaymentMethodPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  // Only wraps the constructor; no provider is called until injectMembers runs.
  public static MembersInjector<CapturePaymentMethodActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<CapturePaymentMethodPresenter> presenterProvider) {
    return new CapturePaymentMethodActivity_MembersInjector(androidInjectorProvider, userManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CapturePaymentMethodActivity instance) {
    // Base-class fields are written before the presenter, so they are already set when the
    // activity's own field is assigned.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.payment.CapturePaymentMethodActivity.presenter")
  public static void injectPresenter(CapturePaymentMethodActivity instance,
      CapturePaymentMethodPresenter presenter) {
    // A direct field write, so the presenter field cannot be private; static so a component can
    // call it without an injector instance.
    instance.presenter = presenter;
  }
}
