/*
 * Gives ExtraStepsFragment its own fragment-scoped injector and satisfies the presenter interface
 * with ExtraStepsPresenter, held for the activity scope.
 */
package ca.lorleria.feature.familymanagement.extrasteps;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@dagger.Module
public abstract class ExtraStepsFragmentModule {
  @FragmentScope
  @ContributesAndroidInjector
  abstract ExtraStepsFragment contributeExtraStepsFragment();

  @ActivityScope
  @Binds
  abstract ExtraStepsContract.ExtraStepsPresenterBase bindPresenter(ExtraStepsPresenter presenter);
}
