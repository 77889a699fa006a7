/*
 * Registers injection for ChangeBackendActivity via an activity-scoped subcomponent and binds that
 * subcomponent's factory into the class-keyed injector map.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.configuration.ui.ChangeBackendActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChangeBackendActivityModule.ChangeBackendActivitySubcomponent.class)
public abstract class ChangeBackendActivityModule {
    /**
     * No modules are installed, so the activity can receive only bindings inherited from the
     * parent component plus the activity instance passed to create.
     */
    @Subcomponent
    @ActivityScope
    public interface ChangeBackendActivitySubcomponent extends AndroidInjector<ChangeBackendActivity> {
        @Subcomponent.Factory
        interface ChangeBackendActivitySubcomponentFactory extends AndroidInjector.Factory<ChangeBackendActivity> {}
    }

    /**
     * The ClassKey must match the runtime class of the activity being injected; lookup is by exact
     * class.
     */
    @Binds
    @ClassKey(ChangeBackendActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindChangeBackendActivityInjectorFactory(ChangeBackendActivitySubcomponent.ChangeBackendActivitySubcomponentFactory factory);

    /**
     * Blocks instantiation; the only method is abstract.
     */
    private ChangeBackendActivityModule() {
    }
}
