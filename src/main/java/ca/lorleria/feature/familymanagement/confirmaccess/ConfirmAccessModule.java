/*
 * Wires the confirm-access screen. It requests a fragment-scoped injector for
 * ConfirmAccessFragment and binds the ConfirmAccessPresenter interface to GrantAccessPresenter.
 */
package ca.lorleria.feature.familymanagement.confirmaccess;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class ConfirmAccessModule {
  @ContributesAndroidInjector
  @FragmentScope
  abstract ConfirmAccessFragment contributeConfirmAccessFragment();

  /**
   * Under a component carrying ActivityScope, every request for the interface receives the same
   * GrantAccessPresenter.
   */
  @Binds
  @ActivityScope
  abstract ConfirmAccessContract.ConfirmAccessPresenter bindPresenter(GrantAccessPresenter impl);
}
