/*
 * Declares the family member type screen's bindings: an injector contributed for
 * SelectFamilyMemberTypeFragment, and SelectFamilyMemberTypePresenter bound as
 * FamilyMemberContract.Presenter, held once per activity-scoped component.
 */
package ca.lorleria.feature.familymanagement;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class SelectFamilyMemberTypeModule {

  @ContributesAndroidInjector
  @FragmentScope
  abstract SelectFamilyMemberTypeFragment contributeSelectFamilyMemberTypeFragment();

  @Binds @ActivityScope
  abstract FamilyMemberContract.Presenter bindPresenter(
      SelectFamilyMemberTypePresenter selectFamilyMemberTypePresenter);

}
