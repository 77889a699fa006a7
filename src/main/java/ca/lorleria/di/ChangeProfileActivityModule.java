/*
 * Connects ChangeProfileActivity to dagger-android. A map entry keyed by the activity class points
 * to a subcomponent factory, and each subcomponent it creates combines ProfileModule's bindings
 * with the activity passed to create.
 */
package ca.lorleria.di;

import ca.lorleria.feature.profile.ChangeProfileActivity;
import ca.lorleria.feature.profile.ProfileModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@dagger.Module(subcomponents = ChangeProfileActivityModule.ChangeProfileActivitySubcomponent.class
)
public abstract class ChangeProfileActivityModule {
    private ChangeProfileActivityModule() {}

    /**
     * The wildcard factory type matches the value type of the multibound map, so this entry sits
     * beside any other ClassKey entries.
     */
    @Binds
    @IntoMap
    @ClassKey(ChangeProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindChangeProfileActivityInjectorFactory(
            ChangeProfileActivitySubcomponent.ChangeProfileActivitySubcomponentFactory builder);

    @Subcomponent(modules = ProfileModule.class)
    @ActivityScope
    public interface ChangeProfileActivitySubcomponent extends AndroidInjector<ChangeProfileActivity> {
        /**
         * The create method binds the activity as an instance, so bindings in ProfileModule can
         * take it as a dependency.
         */
        @Subcomponent.Factory
        interface ChangeProfileActivitySubcomponentFactory extends AndroidInjector.Factory<ChangeProfileActivity> {
        }
    }
}
