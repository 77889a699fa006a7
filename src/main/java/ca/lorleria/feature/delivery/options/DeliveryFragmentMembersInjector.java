/*
 * Sets the injectable fields of an existing DeliveryOptionsFragment from five providers kept since
 * construction. injectMembers fills the three base-class fields first, then the fragment's
 * presenter, then its FlavorUtil. The two static setters write the fragment's own fields directly,
 * and DeliveryFragmentFactory calls them too, so construction-time and later injection assign
 * those fields the same way.
 */
package ca.lorleria.feature.delivery.options;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects fields into a DeliveryOptionsFragment built elsewhere, such as one recreated by the framework
 * rather than by DeliveryFragmentFactory.
 */
@QualifierMetadata
@DaggerGenerated
public final class DeliveryFragmentMembersInjector implements MembersInjector<DeliveryOptionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDataHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Typed as the contract; the concrete presenter depends on the binding that supplies this
   * provider.
   */
  private final Provider<DeliveryContract.Presenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public DeliveryFragmentMembersInjector(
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

  /**
   * Each provider is asked again on every call, so a second injection of the same fragment may
   * swap its fields for new objects unless the providers are scoped.
   */
  @Override
  public void injectMembers(DeliveryOptionsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDataHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Set after the presenter. The fragment's fields are all assigned before injectMembers
    // returns, so the order only matters if a setter is changed to do more than assign.
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  /**
   * Forwards the same five providers to the constructor and returns the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<DeliveryOptionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDataHelperProvider,
      Provider<UserSession> userSessionProvider, Provider<DeliveryContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new DeliveryFragmentMembersInjector(androidInjectorProvider, localDataHelperProvider, userSessionProvider, presenterProvider, flavorUtilProvider);
  }

  /**
   * The annotation names the target field. The direct assignment requires flavorUtil to be
   * non-private and reachable from this package.
   */
  @InjectedFieldSignature("ca.lorleria.feature.delivery.options.DeliveryOptionsFragment.flavorUtil")
  public static void injectFlavorUtil(DeliveryOptionsFragment instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }

  @InjectedFieldSignature("ca.lorleria.feature.delivery.options.DeliveryOptionsFragment.presenter")
  public static void injectPresenter(DeliveryOptionsFragment instance,
      DeliveryContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
