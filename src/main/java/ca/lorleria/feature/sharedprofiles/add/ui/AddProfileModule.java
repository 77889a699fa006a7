/*
 * Wires the add-profile activity's graph. It reads the dependent type from the launching intent
 * and binds both presenter interfaces to concrete classes, once per activity. It also declares
 * fragment-scoped injectors for the add-profile, add-pet and profile-added fragments.
 */
package ca.lorleria.feature.sharedprofiles.add.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class AddProfileModule {

  @Provides
  @ActivityScope
  static DependentType providePersonType(AddProfileActivity activity) {
    // A missing extra yields null, which PersonTypeFactory rejects, and a Serializable of another
    // type throws ClassCastException.
    return (DependentType) activity.getIntent().getSerializableExtra(
            "extra_dependent_type");
  }

  /**
   * Activity scope gives every fragment injected within one activity the same presenter instance.
   */
  @ActivityScope
  @Binds
  abstract AddProfileContract.Presenter bindAddProfilePresenter(AddDependentPresenter presenter);

  @ActivityScope
  @Binds
  abstract AddPetContract.AddPetPresenter bindAddPetPresenter(AddPetPresenter presenter);

  @FragmentScope
  @ContributesAndroidInjector
  abstract AddProfileFragment contributeAddProfileFragment();

  @FragmentScope
  @ContributesAndroidInjector
  abstract AddPetFragment contributeAddPetFragment();

  @FragmentScope
  @ContributesAndroidInjector
  abstract ProfileAddedFragment contributeProfileAddedFragment();

}
