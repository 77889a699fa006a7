/*
 * Declares a subcomponent that injects AppointmentsFragment and adds its factory to the
 * class-keyed map of injector factories. Listing the subcomponent in the module annotation lets
 * any graph that installs this module create it. The map entry below is what the dispatching
 * injector looks up when that fragment asks to be injected.
 */
package ca.lorleria.feature.appointments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = {
    AppointmentsFragmentSubcomponentModule.AppointmentsRedirectFragmentSubcomponent.class
})
public abstract class AppointmentsFragmentSubcomponentModule {

    // Private, so no code outside the class can create an instance; the abstract bindings never
    // need one.
    private AppointmentsFragmentSubcomponentModule () {}

    // With @FragmentScope, any binding in that scope is held once per subcomponent instance.
    @Subcomponent
    @FragmentScope
    public interface AppointmentsRedirectFragmentSubcomponent extends AndroidInjector<AppointmentsFragment>  {
        /**
         * The map entry below binds to this factory, whose create takes the fragment and returns
         * its injector.
         */
        @Subcomponent.Factory
        interface AppointmentsRedirectFragmentSubcomponentFactory extends AndroidInjector.Factory<AppointmentsFragment> {
        }
    }

    // Keyed by AppointmentsFragment.class so the dispatching injector finds this factory
    // when that fragment asks to be injected.
    @Binds
    @IntoMap
    @ClassKey(AppointmentsFragment.class)
    abstract AndroidInjector.Factory<?> bindSubcomponentFactory(AppointmentsRedirectFragmentSubcomponent.AppointmentsRedirectFragmentSubcomponentFactory factory);
}
