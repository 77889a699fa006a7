/*
 * Registers how AppointmentDetailsFragment is injected: a map entry keyed by the fragment class
 * points to the factory of a fragment-scoped subcomponent that injects that fragment.
 */
package ca.lorleria.feature.appointment.details;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = AppointmentDetailsModule2.AppointmentDetailsSubcomponent.class)
public abstract class AppointmentDetailsModule2 {

    private AppointmentDetailsModule2() {
    }

    /**
     * DispatchingAndroidInjector looks up the fragment's class in this map, uses the factory to
     * create a subcomponent and calls that subcomponent's inject on the fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(AppointmentDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AppointmentDetailsSubcomponent.AppointmentDetailsSubcomponentFactory factory);

    @FragmentScope
    @Subcomponent
    public interface AppointmentDetailsSubcomponent extends AndroidInjector<AppointmentDetailsFragment> {
        @Subcomponent.Factory
        interface AppointmentDetailsSubcomponentFactory extends AndroidInjector.Factory<AppointmentDetailsFragment> {
        }
    }
}
