/*
 * Gives GrantAccessFragment its own fragment-scoped injector and satisfies the presenter interface
 * with GrantAccessPresenter, held for the activity scope.
 */
package ca.lorleria.feature.familymanagement.grantaccess;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@dagger.Module
public abstract class GrantAccessFragmentModule {
  @FragmentScope
  @ContributesAndroidInjector
  abstract GrantAccessFragment contributeAccessCodeFragment();

  @ActivityScope
  @Binds
  abstract GrantAccessContract.GrantAccessPresenterBase bindPresenter(GrantAccessPresenter presenter);
}
