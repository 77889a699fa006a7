/*
 * Sets up dependency injection for AppointmentsRedirectActivity. dagger.android looks up the
 * activity's class in a map of injector factories, and the factory bound here builds a fresh
 * subcomponent that injects that activity instance.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.appointments.AppointmentsRedirectActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppointmentsRedirectModule.AppointmentsRedirectSubcomponent.class)
public abstract class AppointmentsRedirectModule {
    private AppointmentsRedirectModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(AppointmentsRedirectActivity.class)
    abstract AndroidInjector.Factory<?> bindFactory(AppointmentsRedirectSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent(modules = ca.lorleria.feature.appointments.AppointmentsFragmentModule.class)
    public interface AppointmentsRedirectSubcomponent extends AndroidInjector<AppointmentsRedirectActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AppointmentsRedirectActivity> {
        }
    }
}
