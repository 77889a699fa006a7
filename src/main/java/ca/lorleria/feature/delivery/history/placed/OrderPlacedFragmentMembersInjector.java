/*
 * Sets the injectable fields of an existing PlacedOrderFragment from four providers kept since
 * construction. injectMembers fills the base-class fields first (android injector, database
 * helper, user session) and then the fragment's own presenter. OrderPlacedFragmentFactory also
 * calls the static injectPresenter setter, so both paths write that field the same way.
 */
package ca.lorleria.feature.delivery.history.placed;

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

/**
 * Injects fields into an PlacedOrderFragment built elsewhere, for example one recreated by the
 * framework rather than by OrderPlacedFragmentFactory.
 */
@QualifierMetadata
@DaggerGenerated
public final class OrderPlacedFragmentMembersInjector implements MembersInjector<PlacedOrderFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDataHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Supplies the contract type, not a concrete class; which implementation arrives depends on the
   * binding that feeds this provider.
   */
  private final Provider<PlacedOrderContract.PlacedOrderPresenter> presenterProvider;

  public OrderPlacedFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDataHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PlacedOrderContract.PlacedOrderPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDataHelperProvider = localDataHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Every call queries each provider again, so injecting the same fragment twice can replace its
   * fields with different objects, depending on how the providers are scoped.
   */
  @Override
  public void injectMembers(PlacedOrderFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDataHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Returns the injector typed as the MembersInjector interface; it is built from the same four
   * providers as the constructor.
   */
  public static MembersInjector<PlacedOrderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDataHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PlacedOrderContract.PlacedOrderPresenter> presenterProvider) {
    return new OrderPlacedFragmentMembersInjector(androidInjectorProvider, localDataHelperProvider, userSessionProvider, presenterProvider);
  }

  /**
   * The annotation names the field this setter writes. The direct assignment below needs that
   * field to be non-private and visible from this package.
   */
  @InjectedFieldSignature("ca.lorleria.feature.delivery.history.placed.PlacedOrderFragment.presenter")
  public static void injectPresenter(PlacedOrderFragment instance,
      PlacedOrderContract.PlacedOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
