/*
 * Builds a ready OrderDetailsFragment: get constructs it through newInstance, then sets the
 * library injector, database helper, user session and presenter, in the same order as
 * OrderDetailsFragmentMembersInjector.injectMembers. It calls that injector's static
 * injectPresenter instead of assigning the field itself, so both paths share one assignment. The
 * list of fields is still repeated, though, and has to stay in step with the injector.
 */
package ca.lorleria.feature.delivery.history.details;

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
public final class OrderDetailsFragmentFactory implements Factory<OrderDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<OrderDetailsContract.OrderDetailsPresenter> presenterProvider;

  public OrderDetailsFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<OrderDetailsContract.OrderDetailsPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static OrderDetailsFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<OrderDetailsContract.OrderDetailsPresenter> presenterProvider) {
    return new OrderDetailsFragmentFactory(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
  }

  // Each call gives a new fragment and calls get on all four providers. Keeping a single fragment
  // is up to the caller, for instance through a DoubleCheck Lazy.
  @Override
  public OrderDetailsFragment get() {
    // The fields stay empty until the following setters run, so the fragment's constructor cannot
    // rely on them.
    OrderDetailsFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    OrderDetailsFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static OrderDetailsFragment newInstance() {
    return new OrderDetailsFragment();
  }
}
