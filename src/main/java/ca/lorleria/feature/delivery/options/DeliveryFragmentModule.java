/*
 * Declares a fragment-scoped injector for DeliveryOptionsFragment and binds
 * DeliveryContract.Presenter to DeliveryOptionsPresenter, so requests for the contract receive
 * that class.
 */
package ca.lorleria.feature.delivery.options;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class DeliveryFragmentModule {

  @FragmentScope
  @ContributesAndroidInjector
  abstract DeliveryOptionsFragment contributeDeliveryFragmentInjector();

  /**
   * ActivityScope makes the activity-scoped component hand out one presenter for all its
   * injections.
   */
  @ActivityScope
  @Binds
  abstract DeliveryContract.Presenter bindDeliveryPresenter(DeliveryOptionsPresenter presenter);
}
