/*
 * Fills the fields of an OrderDetailsActivity from four providers: two for the base activity class
 * and two for the activity itself. injectMembers pulls each value when it runs, except the
 * fragment. The fragment is wrapped so that it is created only when the activity asks for it. Each
 * static setter assigns one field directly, so it works on its own and needs that field to be
 * non-private.
 */
package ca.lorleria.feature.delivery.history.details;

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

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailsActivityMembersInjector implements MembersInjector<OrderDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<OrderDetailsFragment> orderDetailsFragmentProvider;

  private final Provider<OrderDetailsContract.OrderDetailsPresenter> presenterProvider;

  public OrderDetailsActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<OrderDetailsFragment> orderDetailsFragmentProvider,
      Provider<OrderDetailsContract.OrderDetailsPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.orderDetailsFragmentProvider = orderDetailsFragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<OrderDetailsFragment> orderDetailsFragmentProvider,
      Provider<OrderDetailsContract.OrderDetailsPresenter> presenterProvider) {
    return new OrderDetailsActivityMembersInjector(androidInjectorProvider, userSessionProvider, orderDetailsFragmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    // Base-class fields are set before the activity's own, matching the order in the fragment
    // injectors.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // DoubleCheck.lazy calls the provider on the first get of the Lazy and returns that cached
    // fragment afterwards. One activity therefore sees one fragment, however often it reads the
    // field.
    injectOrderDetailsFragment(instance, DoubleCheck.lazy(orderDetailsFragmentProvider));
    // The presenter is bound @ActivityScope in OrderDetailsModule. When this provider and the
    // fragment's come from one activity component, the activity and its fragment share a single
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.delivery.history.details.OrderDetailsActivity.orderDetailsFragment")
  public static void injectOrderDetailsFragment(OrderDetailsActivity instance,
      Lazy<OrderDetailsFragment> orderDetailsFragment) {
    instance.orderDetailsFragment = orderDetailsFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.delivery.history.details.OrderDetailsActivity.presenter")
  public static void injectPresenter(OrderDetailsActivity instance,
      OrderDetailsContract.OrderDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
