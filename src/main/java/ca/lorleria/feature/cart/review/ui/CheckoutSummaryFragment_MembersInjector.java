/*
 * Injects the fields of an already created CheckoutSummaryFragment. injectMembers fetches one
 * value from each of the five providers and assigns them base class first: the Android injector,
 * then the database helper and user session, then the presenter and flavor utility. The two static
 * helpers write the fragment's package-private fields, and the fragment factory calls them too.
 */
package ca.lorleria.feature.cart.review.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.user.UserSession;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.util.FlavorUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CheckoutSummaryFragment_MembersInjector implements MembersInjector<CheckoutSummaryFragment> {
  /**
   * These are the same five dependencies as in the fragment factory, held in the same order.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<CheckoutSummaryContract.Presenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public CheckoutSummaryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<CheckoutSummaryContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  public static MembersInjector<CheckoutSummaryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<CheckoutSummaryContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new CheckoutSummaryFragment_MembersInjector(androidInjectorProvider, dbConnectionProvider, userManagerProvider, presenterProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(CheckoutSummaryFragment instance) {
    // The order follows the class hierarchy: DaggerFragment, then BaseFragment, then
    // CheckoutSummaryFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  /**
   * Sets the field the fragment calls for every user action and lifecycle hook. If presenter is
   * null, those calls throw.
   */
  @InjectedFieldSignature("ca.lorleria.feature.cart.review.ui.CheckoutSummaryFragment.presenter")
  public static void injectPresenter(CheckoutSummaryFragment instance,
      CheckoutSummaryContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the helper that onViewCreated and showDeliveryOptions read to choose flavor-specific UI.
   */
  @InjectedFieldSignature("ca.lorleria.feature.cart.review.ui.CheckoutSummaryFragment.flavorUtil")
  public static void injectFlavorUtil(CheckoutSummaryFragment instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
