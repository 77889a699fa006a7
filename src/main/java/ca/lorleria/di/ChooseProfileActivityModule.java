/*
 * Maps ChooseProfileActivity's class to a subcomponent factory in the AndroidInjector.Factory map.
 * Injecting that activity creates an ActivityScope subcomponent from ChooseProfileModule and the
 * activity instance.
 */
package ca.lorleria.di;

import ca.lorleria.feature.sharedprofiles.pick.ui.ChooseProfileActivity;
import ca.lorleria.feature.sharedprofiles.pick.ui.ChooseProfileModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@dagger.Module(subcomponents = ChooseProfileActivityModule.ChooseProfileActivitySubcomponent.class
)
public abstract class ChooseProfileActivityModule {
    private ChooseProfileActivityModule() {}

    /**
     * Only the runtime class ChooseProfileActivity matches this key. Injecting another class
     * through the dispatcher does not reach this subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(ChooseProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindChooseProfileActivityInjectorFactory(
            ChooseProfileActivitySubcomponent.ChooseProfileActivitySubcomponentFactory builder);

    /**
     * ActivityScope bindings declared in ChooseProfileModule are kept for the life of this
     * subcomponent and are not shared with other activities.
     */
    @Subcomponent(modules = ChooseProfileModule.class)
    @ActivityScope
    public interface ChooseProfileActivitySubcomponent extends AndroidInjector<ChooseProfileActivity> {
        @Subcomponent.Factory
        interface ChooseProfileActivitySubcomponentFactory extends AndroidInjector.Factory<ChooseProfileActivity> {
        }
    }
}
