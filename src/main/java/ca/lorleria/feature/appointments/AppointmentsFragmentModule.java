package ca.lorleria.feature.appointments;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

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
    @Scopes.FragmentScope
    abstract AppointmentsRedirectFragment contributeFragmentInjector();

    /**
     * Requests for the contract type are served by AppointmentsPresenter. The scope annotation
     * decides how long one presenter is shared.
     */
    @Scopes.ActivityScope
    @Binds
    abstract AppointmentsContract.Presenter bindPresenter(AppointmentsPresenter presenter);
}
