/*
 * Injects an OrderDetailsFragment that already exists. It sets the library's android injector,
 * then the base fragment's database helper and user session, and finally the presenter. Each value
 * is pulled from its provider during injectMembers, so the fragment gets whatever that provider's
 * scope yields at that moment. injectPresenter is static and is also used by
 * OrderDetailsFragmentFactory, which builds the fragment and sets the same fields itself.
 */
package ca.lorleria.feature.delivery.history.details;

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
public final class OrderDetailsFragmentMembersInjector implements MembersInjector<OrderDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  // DeliveryDetailsPresenter is bound to this type @ActivityScope in OrderDetailsModule. Inside
  // one activity component, the fragment and OrderDetailsActivity therefore get the same
  // presenter.
  private final Provider<OrderDetailsContract.OrderDetailsPresenter> presenterProvider;

  public OrderDetailsFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<OrderDetailsContract.OrderDetailsPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<OrderDetailsContract.OrderDetailsPresenter> presenterProvider) {
    return new OrderDetailsFragmentMembersInjector(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.delivery.history.details.OrderDetailsFragment.presenter")
  public static void injectPresenter(OrderDetailsFragment instance,
      OrderDetailsContract.OrderDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
