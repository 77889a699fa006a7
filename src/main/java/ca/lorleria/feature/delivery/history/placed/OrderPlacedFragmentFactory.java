/*
 * Constructs a PlacedOrderFragment and fills its fields in one step, using the same four
 * dependencies as the fragment's members injector. get() creates the fragment with newInstance. It
 * then sets the android injector, database helper and user session on the base classes, and last
 * sets the presenter through OrderPlacedFragmentMembersInjector's static setter. The providers are
 * fixed at construction, and each is queried once per get().
 */
package ca.lorleria.feature.delivery.history.placed;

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

/**
 * Builds a fully injected PlacedOrderFragment. Every get() returns a new fragment because nothing
 * here caches it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderPlacedFragmentFactory implements Factory<PlacedOrderFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Typed LocalDbHelper; its value goes to the base fragment through injectDbConnection.
   */
  private final Provider<LocalDbHelper> localDataHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<PlacedOrderContract.PlacedOrderPresenter> presenterProvider;

  public OrderPlacedFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDataHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PlacedOrderContract.PlacedOrderPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDataHelperProvider = localDataHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PlacedOrderFragment get() {
    // Fields can only be set on an existing object, so construction comes first. Base-class fields
    // are filled before the presenter, in the same order the members injector uses.
    PlacedOrderFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDataHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // Only the presenter field belongs to PlacedOrderFragment itself; the rest come from its base
    // classes.
    OrderPlacedFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Takes the same providers as the constructor and simply forwards them.
   */
  public static OrderPlacedFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDataHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PlacedOrderContract.PlacedOrderPresenter> presenterProvider) {
    return new OrderPlacedFragmentFactory(androidInjectorProvider, localDataHelperProvider, userSessionProvider, presenterProvider);
  }

  /**
   * Calls only the no-argument constructor and leaves every injected field unset; the caller must
   * inject the result afterwards.
   */
  public static PlacedOrderFragment newInstance() {
    return new PlacedOrderFragment();
  }
}
