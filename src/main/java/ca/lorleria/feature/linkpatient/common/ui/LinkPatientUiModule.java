/*
 * Gives LinkOrCreateDependentFragment its own fragment-scoped injector. Requests for
 * LinkOrCreateDependentContract.Presenter are served by PatientLinkPresenter, with one instance
 * shared per activity scope.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@dagger.Module
public abstract class LinkPatientUiModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract LinkOrCreateDependentFragment contributeLinkOrCreateDependentFragmentInjector();

    @Binds
    @ActivityScope
    abstract LinkOrCreateDependentContract.Presenter bindLinkOrCreateDependentPresenter(PatientLinkPresenter presenter);
}
