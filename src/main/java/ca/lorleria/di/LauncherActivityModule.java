/*
 * Registers LauncherActivity for class-keyed injection through an activity-scoped subcomponent,
 * whose factory is bound into the injector map.
 */
package ca.lorleria.di;

import ca.lorleria.feature.launcher.ui.LauncherActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import scope.ActivityScope;

@Module(subcomponents = LauncherActivityModule.LauncherActivitySubcomponent.class)
public abstract class LauncherActivityModule {
    /**
     * No modules are installed, so injected fields can be satisfied only by parent component
     * bindings or the activity instance given to create.
     */
    @Subcomponent
    @ActivityScope
    public interface LauncherActivitySubcomponent extends AndroidInjector<LauncherActivity> {
        @Subcomponent.Factory
        interface LauncherActivitySubcomponentFactory extends AndroidInjector.Factory<LauncherActivity> {
        }
    }

    /**
     * The key is the exact activity class; a duplicate entry in one component fails compilation.
     */
    @Binds
    @ClassKey(LauncherActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindLauncherActivityInjectorFactory(LauncherActivitySubcomponent.LauncherActivitySubcomponentFactory factory);

    /**
     * Never instantiated; only an abstract method.
     */
    private LauncherActivityModule() {
    }

}
