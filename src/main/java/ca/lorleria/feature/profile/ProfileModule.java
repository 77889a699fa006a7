/*
 * Supplies the presenter binding and the fragment injector for the single-profile change screen.
 */
package ca.lorleria.feature.profile;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@dagger.Module
public abstract class ProfileModule {

    /**
     * Any request for ChangeProfileContract.Presenter gets a ProfileListPresenter, held once per
     * activity scope.
     */
    @Binds
    @ActivityScope
    abstract ChangeProfileContract.Presenter bindPresenter(ProfileListPresenter implementation);

    @ContributesAndroidInjector
    @FragmentScope
    abstract ChangeProfileFragment contributeFragment();

}
