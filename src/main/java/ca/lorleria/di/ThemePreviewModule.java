/*
 * Sets up ThemePreviewActivity's dagger.android injector. A class-keyed entry points to this
 * subcomponent's factory, which creates a subcomponent for the activity.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.configuration.ui.ThemePreviewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ThemePreviewModule.ThemePreviewSubcomponent.class)
public abstract class ThemePreviewModule {

    private ThemePreviewModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(ThemePreviewActivity.class)
    abstract AndroidInjector.Factory<?> bindFactory(ThemePreviewSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface ThemePreviewSubcomponent extends AndroidInjector<ThemePreviewActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ThemePreviewActivity> {
        }
    }
}
