/*
 * Binds RequestChangesPresenter as the activity-scoped ChangeProfilesContract.Presenter and gives
 * ChangeProfilesFragment its own fragment-scoped injector.
 */
package ca.lorleria.feature.profile;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class ChangeProfilesModule {

    @ActivityScope
    @Binds
    abstract ChangeProfilesContract.Presenter bindPresenter(RequestChangesPresenter presenter);

    @FragmentScope
    @ContributesAndroidInjector
    abstract ChangeProfilesFragment bindChangeProfilesFragment();
}
