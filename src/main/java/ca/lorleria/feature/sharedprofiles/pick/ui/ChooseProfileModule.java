/*
 * Registers ChooseProfileFragment for Android injection in fragment scope. It also makes
 * DependentPickPresenter the activity-scoped implementation supplied wherever the abstract
 * ChooseProfilePresenter is requested.
 */
package ca.lorleria.feature.sharedprofiles.pick.ui;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class ChooseProfileModule {

    @ContributesAndroidInjector
    @FragmentScope
    abstract ChooseProfileFragment contributeChooseProfileFragment();

    @Binds
    @ActivityScope
    abstract ChooseProfileContract.ChooseProfilePresenter bindPresenter(DependentPickPresenter presenter);
}
