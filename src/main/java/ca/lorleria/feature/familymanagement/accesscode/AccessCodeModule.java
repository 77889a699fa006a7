/*
 * Wires the access-code screen. It asks Dagger for a fragment-scoped injector for
 * AccessCodeFragment and binds the presenter interface to AccessCodePresenterImpl.
 */
package ca.lorleria.feature.familymanagement.accesscode;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class AccessCodeModule {
  @ContributesAndroidInjector
  @FragmentScope
  abstract AccessCodeFragment contributeAccessCodeFragment();

  /**
   * Within a component carrying ActivityScope, one presenter is reused for every request of the
   * interface.
   */
  @Binds
  @ActivityScope
  abstract AccessCodeContract.AccessCodePresenter bindPresenter(AccessCodePresenterImpl impl);
}
