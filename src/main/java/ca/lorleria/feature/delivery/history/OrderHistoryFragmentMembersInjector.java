/*
 * Sets the four injectable fields of an OrderHistoryFragment that already exists, instead of
 * building one the way OrderHistoryFragmentFactory does. injectMembers first fills the fields
 * declared by the library fragment class and the base fragment class, then the presenter. It pulls
 * each value from its provider during that call. The static injectPresenter is shared with the
 * factory, so the presenter assignment has a single definition.
 */
package ca.lorleria.feature.delivery.history;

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
public final class OrderHistoryFragmentMembersInjector implements MembersInjector<OrderHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  // The presenter is bound @ActivityScope in OrderHistoryModule. When this provider and the
  // activity's come from one activity component, the fragment receives the same presenter that
  // OrderHistoryActivityMembersInjector gives the activity.
  private final Provider<OrderHistoryContract.Presenter> presenterProvider;

  public OrderHistoryFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<OrderHistoryContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<OrderHistoryContract.Presenter> presenterProvider) {
    return new OrderHistoryFragmentMembersInjector(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderHistoryFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.delivery.history.OrderHistoryFragment.presenter")
  public static void injectPresenter(OrderHistoryFragment instance,
      OrderHistoryContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
