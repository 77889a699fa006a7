/*
 * Declares the Dagger bindings scoped to VerifyPatientLinkInfoActivity: two activity-scoped
 * presenters, one for each screen, and a fragment injector for each of its two fragments.
 */
package ca.lorleria.feature.linkpatient.self.ui;

import ca.lorleria.feature.linkpatient.common.ui.LinkPatientPresenter2;
import ca.lorleria.feature.linkpatient.common.ui.SecurityQuestionsContract;
import ca.lorleria.feature.linkpatient.common.ui.SecurityQuestionsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

/**
 * Module to inject the dependencies scoped for the {@link VerifyPatientLinkInfoActivity}.
 *
 */
@Module
public abstract class VerifyPatientLinkInfoModule {
    /**
     * The prescription screen's presenter is LinkPatientSelfPresenter2, the type
     * PatientLinkSuccessPresenterFactory builds; one instance per activity scope.
     */
    @ActivityScope
    @Binds
    abstract VerifyPrescriptionContract.VerifyPrescriptionPresenter bindPatientLinkSuccessPresenter(LinkPatientSelfPresenter2 presenter);

    /**
     * The security questions screen's presenter is LinkPatientPresenter2, also one instance per
     * activity scope.
     */
    @ActivityScope
    @Binds
    abstract SecurityQuestionsContract.Presenter bindSecurityQuestionsPresenter(LinkPatientPresenter2 presenter);

    /**
     * Each fragment gets its own FragmentScope child injector of the activity's component.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract VerifyPrescriptionFragment contributeEnterRxNumberFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract SecurityQuestionsFragment contributeEnterSecurityQuestionsFragment();

}
