/*
 * Binds the edit-profile presenter interface to ProfileEditPresenter and asks Dagger to generate a
 * fragment-scoped injector subcomponent for EditProfileFragment.
 */
package ca.lorleria.feature.settings.edit.ui;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class EditProfileFragmentModule {
  @ActivityScope
  @Binds
  abstract EditProfileContract.EditProfilePresenter bindPresenter(ProfileEditPresenter presenter);

  @FragmentScope
  @ContributesAndroidInjector
  abstract EditProfileFragment contributeEditProfileFragment();
}
