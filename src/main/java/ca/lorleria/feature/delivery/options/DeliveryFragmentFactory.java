/*
 * Constructs a DeliveryOptionsFragment and injects it in one step from five providers. get() calls
 * newInstance, then sets the base-class fields (android injector, database helper, user session).
 * It then uses DeliveryFragmentMembersInjector's static setters for the fragment's own presenter
 * and FlavorUtil. Each provider is queried once per get().
 */
package ca.lorleria.feature.delivery.options;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a fully injected DeliveryOptionsFragment. Each get() creates a new fragment because nothing here
 * caches it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryFragmentFactory implements Factory<DeliveryOptionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Typed LocalDbHelper; its value reaches the fragment through the base class's
   * injectDbConnection.
   */
  private final Provider<LocalDbHelper> localDataHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<DeliveryContract.Presenter> presenterProvider;

  /**
   * This is the one dependency the delivery fragment has beyond the placed-order fragment's set,
   * and it is written to the fragment's flavorUtil field.
   */
  private final Provider<FlavorUtil> flavorUtilProvider;

  public DeliveryFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDataHelperProvider,
      Provider<UserSession> userSessionProvider, Provider<DeliveryContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDataHelperProvider = localDataHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  @Override
  public DeliveryOptionsFragment get() {
    // Construction must come before any field can be set. The order after that matches
    // DeliveryFragmentMembersInjector.injectMembers.
    DeliveryOptionsFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDataHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // Reuses the members injector's static setters, so the factory path and the injector path
    // write the presenter and flavorUtil fields through the same code.
    DeliveryFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    DeliveryFragmentMembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  public static DeliveryFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDataHelperProvider,
      Provider<UserSession> userSessionProvider, Provider<DeliveryContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new DeliveryFragmentFactory(androidInjectorProvider, localDataHelperProvider, userSessionProvider, presenterProvider, flavorUtilProvider);
  }

  /**
   * Builds the fragment with its no-argument constructor. All injected fields stay unset until a
   * caller fills them.
   */
  public static DeliveryOptionsFragment newInstance() {
    return new DeliveryOptionsFragment();
  }
}
