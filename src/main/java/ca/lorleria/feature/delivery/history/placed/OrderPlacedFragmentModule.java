/*
 * Declares a fragment-scoped injector for PlacedOrderFragment. It also binds the
 * PlacedOrderPresenter contract to PlacedOrdersViewModel, so code that asks for the contract
 * receives that class.
 */
package ca.lorleria.feature.delivery.history.placed;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class OrderPlacedFragmentModule {

  @FragmentScope
  @ContributesAndroidInjector
  abstract PlacedOrderFragment contributeOrderPlacedFragmentInjector();

  /**
   * With ActivityScope, one presenter is shared by all injections within the same activity-scoped
   * component.
   */
  @ActivityScope
  @Binds
  abstract PlacedOrderContract.PlacedOrderPresenter bindOrderPlacedPresenter(PlacedOrdersViewModel presenter);
}
