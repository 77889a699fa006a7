/*
 * Fills the injectable fields of an OrderPlacedActivity: the two fields on its base activity
 * class, a lazily created PlacedOrderFragment, and its presenter. The four providers are passed
 * once, through the constructor or create(), and kept for the injector's lifetime. Each
 * injectMembers call asks them for values again. The static injectOrderPlacedFragment and
 * injectPresenter setters write the activity's own fields directly, so other code can reuse them
 * without building an injector.
 */
package ca.lorleria.feature.delivery.history.placed;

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
public final class OrderPlacedActivityMembersInjector implements MembersInjector<OrderPlacedActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Not read when the activity is injected; it is wrapped in a Lazy instead, so no fragment is
   * built until the activity first asks for one.
   */
  private final Provider<PlacedOrderFragment> orderPlacedFragmentProvider;

  private final Provider<PlacedOrderContract.PlacedOrderPresenter> presenterProvider;

  public OrderPlacedActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PlacedOrderFragment> orderPlacedFragmentProvider,
      Provider<PlacedOrderContract.PlacedOrderPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.orderPlacedFragmentProvider = orderPlacedFragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderPlacedActivity instance) {
    // Base-class fields are set before the activity's own fields. Each provider is queried once
    // per injectMembers call.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // DoubleCheck.lazy memoizes: the first get() on the Lazy calls the provider, and later calls
    // return that same fragment. One activity instance therefore keeps one fragment even if the
    // provider builds a new one on every call.
    injectOrderPlacedFragment(instance, DoubleCheck.lazy(orderPlacedFragmentProvider));
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<OrderPlacedActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PlacedOrderFragment> orderPlacedFragmentProvider,
      Provider<PlacedOrderContract.PlacedOrderPresenter> presenterProvider) {
    return new OrderPlacedActivityMembersInjector(androidInjectorProvider, userSessionProvider, orderPlacedFragmentProvider, presenterProvider);
  }

  @InjectedFieldSignature("ca.lorleria.feature.delivery.history.placed.OrderPlacedActivity.orderPlacedFragment")
  public static void injectOrderPlacedFragment(OrderPlacedActivity instance,
      Lazy<PlacedOrderFragment> orderPlacedFragment) {
    // Stores the Lazy itself, not a fragment, so the activity decides when the fragment is
    // created.
    instance.orderPlacedFragment = orderPlacedFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.delivery.history.placed.OrderPlacedActivity.presenter")
  public static void injectPresenter(OrderPlacedActivity instance,
      PlacedOrderContract.PlacedOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
