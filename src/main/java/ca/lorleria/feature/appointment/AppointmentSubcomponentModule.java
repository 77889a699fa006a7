/*
 * Dagger module that registers a fragment-scoped subcomponent for AppointmentFragment and puts its
 * factory into the AndroidInjector map under the AppointmentFragment class key, so dispatching
 * injectors can find it for that fragment type.
 */
package ca.lorleria.feature.appointment;

import scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppointmentSubcomponentModule.AppointmentSubcomponent.class)
public abstract class AppointmentSubcomponentModule {
    @Binds
    @IntoMap
    @ClassKey(AppointmentFragment.class)
    abstract AndroidInjector.Factory<?> bindAppointmentSubcomponentBuilder(AppointmentSubcomponent.Builder builder);

    /**
     * The private constructor keeps the module from being instantiated; only its abstract binding
     * is used.
     */
    private AppointmentSubcomponentModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface AppointmentSubcomponent extends AndroidInjector<AppointmentFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<AppointmentFragment> {
        }
    }
}
