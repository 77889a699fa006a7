/*
 * Declares the Dagger bindings scoped to ConfirmPendingPatientLinkActivity: one activity-scoped
 * presenter and an injector subcomponent for each of its two fragments.
 */
package ca.lorleria.feature.linkpatient.self.ui;

import ca.lorleria.feature.linkpatient.common.ui.LinkSuccessFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

/**
 * Module to inject the dependencies scoped for the {@link ConfirmPendingPatientLinkActivity}.
 *
 */
@Module
public abstract class ConfirmPendingPatientLinkModule {

    /**
     * Requests for the contract's Presenter resolve to LinkPatientSelfPresenter, one instance per
     * activity scope.
     */
    @ActivityScope
    @Binds
    abstract PatientLinkSelfContract.Presenter bindConfirmPendingPatientLinkPresenter(LinkPatientSelfPresenter presenter);

    /**
     * Each fragment gets its own FragmentScope subcomponent as a child of the activity's.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract ConfirmPendingPatientLinkFragment contributeConfirmPendingPatientLinkFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract LinkSuccessFragment contributePatientLinkSuccessFragment();

}
