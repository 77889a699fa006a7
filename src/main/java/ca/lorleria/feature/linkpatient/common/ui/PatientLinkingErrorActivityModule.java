/*
 * Gives the error activity's graph a fragment-scoped injector for PatientLinkingErrorFragment. It
 * also binds the error presenter contract to UnlinkPatientPresenter, one instance per activity
 * scope.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class PatientLinkingErrorActivityModule {
    @ContributesAndroidInjector
    @FragmentScope
    abstract PatientLinkingErrorFragment contributePatientLinkingErrorFragment();

    @Binds
    @ActivityScope
    abstract PatientLinkingErrorContract.PatientLinkingErrorPresenter bindPresenter(UnlinkPatientPresenter presenter);
}
