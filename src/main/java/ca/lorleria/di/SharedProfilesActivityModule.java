/*
 * Sets up injection for SharedProfilesActivity with an activity-scoped subcomponent that installs
 * SharedProfilesModule, and binds that subcomponent's factory into the injector map under the
 * activity's class for lookup when the activity is injected.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.sharedprofiles.ui.SharedProfilesActivity;
import ca.lorleria.feature.sharedprofiles.ui.SharedProfilesModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SharedProfilesActivityModule.SharedProfilesActivitySubcomponent.class)
public abstract class SharedProfilesActivityModule {

    /**
     * SharedProfilesModule bindings live only in this child, so a new set of scoped objects exists
     * for each injected activity instance.
     */
    @Subcomponent(modules = SharedProfilesModule.class)
    @ActivityScope
    public interface SharedProfilesActivitySubcomponent extends AndroidInjector<SharedProfilesActivity> {

        @Subcomponent.Factory
        interface SubcomponentFactory extends AndroidInjector.Factory<SharedProfilesActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(SharedProfilesActivity.class)
    abstract AndroidInjector.Factory<?> bindSharedProfilesActivityInjectorFactory(SharedProfilesActivitySubcomponent.SubcomponentFactory factory);

    private SharedProfilesActivityModule() {}
}
