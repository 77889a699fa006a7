/*
 * Registers VirtualCareActivity for injection by keying its subcomponent factory to the activity
 * class in the AndroidInjector.Factory map. Each subcomponent supplies VirtualCareModule's
 * bindings and the activity instance.
 */
package ca.lorleria.di;

import ca.lorleria.feature.virtualcare.VirtualCareActivity;
import ca.lorleria.feature.virtualcare.VirtualCareModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@dagger.Module(subcomponents = VirtualCareActivityModule.VirtualCareActivitySubcomponent.class
)
public abstract class VirtualCareActivityModule {
    private VirtualCareActivityModule() {}

    /**
     * If an injected object's exact class is not this activity, the lookup misses this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(VirtualCareActivity.class)
    abstract AndroidInjector.Factory<?> bindVirtualCareActivityInjectorFactory(
            VirtualCareActivitySubcomponent.VirtualCareActivitySubcomponentFactory builder);

    /**
     * One subcomponent exists per injected activity, so ActivityScope objects are not shared
     * between activities.
     */
    @Subcomponent(modules = VirtualCareModule.class)
    @ActivityScope
    public interface VirtualCareActivitySubcomponent extends AndroidInjector<VirtualCareActivity> {
        @Subcomponent.Factory
        interface VirtualCareActivitySubcomponentFactory extends AndroidInjector.Factory<VirtualCareActivity> {
        }
    }
}
