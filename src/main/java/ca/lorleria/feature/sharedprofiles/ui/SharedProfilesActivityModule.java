/*
 * Registers an injector factory for SharedProfilesFragment in the class-keyed injector map, so the
 * Android injector can find that fragment's subcomponent by its class.
 */
package ca.lorleria.feature.sharedprofiles.ui;

import scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SharedProfilesActivityModule.SharedProfilesActivitySubcomponent.class
)
abstract public class SharedProfilesActivityModule {

    /**
     * The private constructor keeps the module from being instantiated; it only holds abstract
     * binding declarations.
     */
    private SharedProfilesActivityModule() {}

    @Binds
    @IntoMap
    @ClassKey(SharedProfilesFragment.class)
    abstract AndroidInjector.Factory<?> bindSharedProfilesFragmentInjectorFactory(SharedProfilesActivitySubcomponent.Builder builder);

    /**
     * FragmentScope bindings resolved through this subcomponent are shared for the life of one
     * subcomponent instance.
     */
    @FragmentScope
    @Subcomponent
    public interface SharedProfilesActivitySubcomponent extends AndroidInjector<SharedProfilesFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<SharedProfilesFragment> {}
    }
}
