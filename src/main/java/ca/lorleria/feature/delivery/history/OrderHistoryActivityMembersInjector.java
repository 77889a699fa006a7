/*
 * Fills the fields of an OrderHistoryActivity from five providers: two belong to the base activity
 * class and three to the activity itself. A caller gets the injector from create or the
 * constructor and then calls injectMembers, which pulls a value from each provider and hands it to
 * a static setter. The static setters can also be called alone. Each one assigns a single field
 * directly, so those fields cannot be private.
 */
package ca.lorleria.feature.delivery.history;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderHistoryActivityMembersInjector implements MembersInjector<OrderHistoryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  // Supplies the fragment only on demand; injectMembers wraps this provider instead of calling
  // get, so no fragment is built during injection.
  private final Provider<OrderHistoryFragment> orderHistoryFragmentProvider;

  private final Provider<OrderHistoryContract.Presenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public OrderHistoryActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<OrderHistoryFragment> orderHistoryFragmentProvider,
      Provider<OrderHistoryContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.orderHistoryFragmentProvider = orderHistoryFragmentProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  public static MembersInjector<OrderHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<OrderHistoryFragment> orderHistoryFragmentProvider,
      Provider<OrderHistoryContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new OrderHistoryActivityMembersInjector(androidInjectorProvider, userSessionProvider, orderHistoryFragmentProvider, presenterProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(OrderHistoryActivity instance) {
    // Base-class fields go first, the same superclass-first order the fragment injectors use. Each
    // get here runs at injection time, so whether a fresh or a shared object arrives depends on
    // how that provider is scoped.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // DoubleCheck.lazy calls the provider on the first get of the Lazy and returns that same
    // fragment on every later get. The activity therefore holds at most one fragment from this
    // injector, even if the provider makes a new one per call.
    injectOrderHistoryFragment(instance, DoubleCheck.lazy(orderHistoryFragmentProvider));
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.delivery.history.OrderHistoryActivity.orderHistoryFragment")
  public static void injectOrderHistoryFragment(OrderHistoryActivity instance,
      Lazy<OrderHistoryFragment> orderHistoryFragment) {
    instance.orderHistoryFragment = orderHistoryFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.delivery.history.OrderHistoryActivity.presenter")
  public static void injectPresenter(OrderHistoryActivity instance,
      OrderHistoryContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.delivery.history.OrderHistoryActivity.flavorUtil")
  public static void injectFlavorUtil(OrderHistoryActivity instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
