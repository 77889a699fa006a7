/*
 * Builds a fully injected OrderHistoryFragment in one step: get creates the fragment with
 * newInstance, then sets the same four fields, in the same order, as
 * OrderHistoryFragmentMembersInjector.injectMembers does. It reuses that injector's static
 * injectPresenter and the base-class setters rather than holding an injector instance. A new
 * injectable field on the fragment therefore has to be added to both classes.
 */
package ca.lorleria.feature.delivery.history;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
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
public final class OrderHistoryFragmentFactory implements Factory<OrderHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<OrderHistoryContract.Presenter> presenterProvider;

  public OrderHistoryFragmentFactory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<OrderHistoryContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static OrderHistoryFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<OrderHistoryContract.Presenter> presenterProvider) {
    return new OrderHistoryFragmentFactory(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
  }

  // Each call returns a new fragment and calls get on all four providers. A caller that wants a
  // single fragment has to keep the result, for instance in a DoubleCheck Lazy.
  @Override
  public OrderHistoryFragment get() {
    // The fragment is constructed with no arguments and gets its dependencies only afterwards, so
    // its constructor cannot use them.
    OrderHistoryFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    OrderHistoryFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static OrderHistoryFragment newInstance() {
    return new OrderHistoryFragment();
  }
}
