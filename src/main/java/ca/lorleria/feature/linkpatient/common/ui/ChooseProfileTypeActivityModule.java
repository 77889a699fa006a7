/*
 * Gives the activity's graph a fragment-scoped injector for ChooseProfileTypeFragment. It also
 * binds the presenter contract to LinkPatientPresenter, one instance per activity scope.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class ChooseProfileTypeActivityModule {
    @ContributesAndroidInjector
    @FragmentScope
    abstract ChooseProfileTypeFragment contributeFragmentInjector();

    @Binds
    @ActivityScope
    abstract ChooseProfileTypeContract.ChooseProfileTypePresenter bindPresenter(LinkPatientPresenter presenter);
}
