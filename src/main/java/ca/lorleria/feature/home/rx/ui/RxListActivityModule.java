/*
 * Declares the activity-level bindings for RxListActivity: injectors for its two fragments, a
 * PatientLinkNavigator built around the activity, and the concrete classes behind the two
 * presenter contracts.
 */
package ca.lorleria.feature.home.rx.ui;

import ca.lorleria.feature.linkpatient.ui.PatientLinkNavigator;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@dagger.Module
public abstract class RxListActivityModule {

    /**
     * Each fragment gets its own FragmentScope subcomponent, so fragment-scoped objects are tied
     * to one fragment instance.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract RxListFragment contributeRxListFragmentInjector();

    @ContributesAndroidInjector
    @FragmentScope
    abstract PrescriptionsFragment contributeRxListThvpFragmentInjector();

    @Provides
    @ActivityScope
    public static PatientLinkNavigator providePatientLinkNavigator(RxListActivity activity) {
        return new PatientLinkNavigator(activity);
    }

    /**
     * Binds RxListContract.Presenter to RxHomePresenter and RxListThvpContract.ThvpPresenter to
     * HomeRxPresenter, with no extra construction code.
     */
    @Binds
    @ActivityScope
    abstract RxListContract.Presenter bindRxListPresenter(RxHomePresenter presenter);

    @Binds
    @ActivityScope
    abstract RxListThvpContract.ThvpPresenter bindThvpPresenter(HomeRxPresenter presenter);


}
