/*
 * Dagger module that generates an injector for AppointmentFragment in fragment scope and binds
 * AppointmentViewModel as the activity-scoped AppointmentPresenter implementation.
 */
package ca.lorleria.feature.appointment;

import scope.ActivityScope;
import scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AppointmentBindingModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract AppointmentFragment contributeAppointmentFragmentInjector();

    @ActivityScope
    @Binds
    abstract AppointmentContract.AppointmentPresenter bindAppointmentPresenter(AppointmentViewModel presenter);
}
