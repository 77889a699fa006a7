/*
 * Gives ProfileDetailsActivity a class-keyed injection path: an activity-scoped subcomponent
 * installing ProfileDetailsModule, whose factory is bound into the map that a dispatching injector
 * searches by activity class.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.sharedprofiles.details.ui.ProfileDetailsActivity;
import ca.lorleria.feature.sharedprofiles.details.ui.ProfileDetailsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProfileDetailsActivityModule.ProfileDetailsActivitySubcomponent.class)
public abstract class ProfileDetailsActivityModule {
    @Subcomponent(modules = ProfileDetailsModule.class)
    @ActivityScope
    public interface ProfileDetailsActivitySubcomponent extends AndroidInjector<ProfileDetailsActivity> {
        /**
         * create(activity) binds the passed ProfileDetailsActivity as an instance, so
         * ProfileDetailsModule bindings can depend on it.
         */
        @Subcomponent.Factory
        interface ProfileDetailsActivitySubcomponentFactory extends AndroidInjector.Factory<ProfileDetailsActivity> {}
    }

    @Binds
    @ClassKey(ProfileDetailsActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindProfileDetailsActivityInjectorFactory(ProfileDetailsActivitySubcomponent.ProfileDetailsActivitySubcomponentFactory factory);

    /**
     * Not instantiated; the one method is abstract.
     */
    private ProfileDetailsActivityModule() {
    }
}
