/*
 * Dagger module that generates an injector for TransactionsFragment in fragment scope and binds
 * PostPayPresenterImpl as BillingContract.BillingPresenter in activity scope.
 */
package ca.lorleria.feature.billing;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class BillingModule2 {
  @ContributesAndroidInjector
  @FragmentScope
  abstract TransactionsFragment contributeTransactionsFragment();

  @Binds
  @ActivityScope
  abstract BillingContract.BillingPresenter bindBillingPresenter(PostPayPresenterImpl presenter);
}
