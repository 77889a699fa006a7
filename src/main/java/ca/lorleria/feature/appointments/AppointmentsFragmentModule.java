package ca.lorleria.feature.appointments;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

/**
 * Module refer to injectable components. Dagger will scan bindings in this module and use them.
 */
@Module
public abstract class AppointmentsFragmentModule {

    /**
     * Used to refer to target for injection
     * It will automatically generate AppointmentsFragmentSubcomponentModule
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract AppointmentsFragment contributeFragmentInjector();

    /**
     * Requests for the contract type are served by AppointmentsPresenter. The scope annotation
     * decides how long one presenter is shared.
     */
    @ActivityScope
    @Binds
    abstract AppointmentsContract.Presenter bindPresenter(AppointmentsPresenter presenter);
}
