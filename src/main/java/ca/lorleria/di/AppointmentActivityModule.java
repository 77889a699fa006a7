/*
 * Maps AppointmentActivity.class to the factory of an activity-scoped subcomponent that installs
 * AppointmentBindingModule, so injecting an AppointmentActivity builds a fresh subcomponent from
 * that factory.
 */
package ca.lorleria.di;

import ca.lorleria.feature.appointment.AppointmentActivity;
import ca.lorleria.feature.appointment.AppointmentBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@Module(subcomponents = AppointmentActivityModule.AppointmentActivitySubcomponent.class)
public abstract class AppointmentActivityModule {
    @Subcomponent(modules = AppointmentBindingModule.class)
    @ActivityScope
    public interface AppointmentActivitySubcomponent extends AndroidInjector<AppointmentActivity> {
        @Subcomponent.Factory
        interface AppointmentActivitySubcomponentFactory extends AndroidInjector.Factory<AppointmentActivity> {}
    }

    @Binds
    @ClassKey(AppointmentActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAppointmentActivityInjectorFactory(AppointmentActivitySubcomponent.AppointmentActivitySubcomponentFactory factory);

    private AppointmentActivityModule() {
    }
}
