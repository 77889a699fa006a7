/*
 * Registers an injector for AppSettingsActivity: the nested activity-scoped subcomponent performs
 * member injection, and the binds method files its factory under the activity's class key so the
 * dispatching injector can find it when the activity is injected.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.configuration.ui.AppSettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppSettingsActivityModule.AppSettingsActivitySubcomponent.class)
public abstract class AppSettingsActivityModule {

    /**
     * No modules are listed, so the activity can only receive bindings its parent component
     * already exposes.
     */
    @Subcomponent
    @ActivityScope
    public interface AppSettingsActivitySubcomponent extends AndroidInjector<AppSettingsActivity> {

        @Subcomponent.Factory
        interface SubcomponentFactory extends AndroidInjector.Factory<AppSettingsActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(AppSettingsActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAppSettingsActivityInjectorFactory(AppSettingsActivitySubcomponent.SubcomponentFactory
                                                                  factory);

    private AppSettingsActivityModule() {}
}
