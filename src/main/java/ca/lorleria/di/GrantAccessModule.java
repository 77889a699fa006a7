/*
 * Wires GrantAccessActivity into dagger.android injection. When the activity is injected, its
 * class selects the factory bound here, which creates a subcomponent built from
 * GrantAccessFragmentModule.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.familymanagement.grantaccess.GrantAccessActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GrantAccessModule.GrantAccessSubcomponent.class)
public abstract class GrantAccessModule {
    private GrantAccessModule() {
    }

    /**
     * The map entry exists only once this module is included in a parent component, and until then
     * the activity cannot be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(GrantAccessActivity.class)
    abstract AndroidInjector.Factory<?> bindFactory(GrantAccessSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent(modules = ca.lorleria.feature.familymanagement.grantaccess.GrantAccessFragmentModule.class)
    public interface GrantAccessSubcomponent extends AndroidInjector<GrantAccessActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GrantAccessActivity> {
        }
    }
}
