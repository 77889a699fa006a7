/*
 * Fills the injectable fields of a DeliveryActivity: the android injector and user session on its
 * base activity class, a lazily created DeliveryOptionsFragment, and its presenter. The four
 * providers are fixed when the injector is built. Each injectMembers call asks them for values
 * again. The static injectDeliveryFragment and injectPresenter setters assign the activity's own
 * fields and can be called on their own.
 */
package ca.lorleria.feature.delivery.options;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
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
public final class DeliveryActivityMembersInjector implements MembersInjector<DeliveryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Never read while the activity is injected; it only backs the Lazy handed to the activity.
   */
  private final Provider<DeliveryOptionsFragment> deliveryFragmentProvider;

  private final Provider<DeliveryContract.Presenter> presenterProvider;

  public DeliveryActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<DeliveryOptionsFragment> deliveryFragmentProvider,
      Provider<DeliveryContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.deliveryFragmentProvider = deliveryFragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DeliveryActivity instance) {
    // Base-class fields go in first, then the activity's own fields.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // DoubleCheck.lazy calls the provider on the first get() only and returns the same fragment
    // afterwards. Each activity therefore holds at most one DeliveryOptionsFragment through this
    // field.
    injectDeliveryFragment(instance, DoubleCheck.lazy(deliveryFragmentProvider));
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<DeliveryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<DeliveryOptionsFragment> deliveryFragmentProvider,
      Provider<DeliveryContract.Presenter> presenterProvider) {
    return new DeliveryActivityMembersInjector(androidInjectorProvider, userSessionProvider, deliveryFragmentProvider, presenterProvider);
  }

  @InjectedFieldSignature("ca.lorleria.feature.delivery.options.DeliveryActivity.deliveryFragment")
  public static void injectDeliveryFragment(DeliveryActivity instance,
      Lazy<DeliveryOptionsFragment> deliveryFragment) {
    // Stores the Lazy wrapper, so creating the fragment is deferred until the activity asks for
    // it.
    instance.deliveryFragment = deliveryFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.delivery.options.DeliveryActivity.presenter")
  public static void injectPresenter(DeliveryActivity instance,
      DeliveryContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
