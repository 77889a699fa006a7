/*
 * Puts the AddLabelFragment subcomponent's factory into the map of injector factories keyed by
 * fragment class. An Android injector can then find the factory for an AddLabelFragment and inject
 * it in fragment scope.
 */
package ca.lorleria.feature.label.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = AddLabelFragmentModule.AddLabelFragmentSubcomponent.class)
public abstract class AddLabelFragmentModule {
    /**
     * Private constructor: the module only carries its abstract binding and is never instantiated.
     */
    private AddLabelFragmentModule() {
    }

    /**
     * Keyed by AddLabelFragment.class, so the map holds one factory for this fragment type.
     */
    @Binds
    @IntoMap
    @ClassKey(AddLabelFragment.class)
    abstract AndroidInjector.Factory<?> bindFragmentInjectorFactory(AddLabelFragmentSubcomponent.AddLabelFragmentSubcomponentFactory frag);

    @FragmentScope
    @Subcomponent
    public interface AddLabelFragmentSubcomponent extends AndroidInjector<AddLabelFragment> {
        @Subcomponent.Factory
        interface AddLabelFragmentSubcomponentFactory extends AndroidInjector.Factory<AddLabelFragment> {
        }
    }
}
