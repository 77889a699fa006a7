/*
 * Registers a fragment-scoped subcomponent for RefillDetailFragment and puts its factory into the
 * class-keyed injector map. dagger-android looks the factory up in that map by the fragment's
 * class when the fragment asks to be injected. The subcomponent declares no bindings of its own
 * and relies on what its parent graph provides.
 */
package ca.lorleria.feature.refill.history.detail.ui;

import scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RefillDetailFragmentSubcomponentModule.RefillDetailFragmentSubcomponent.class)
public abstract class RefillDetailFragmentSubcomponentModule {

    /**
     * A private constructor blocks instantiation; Dagger only reads the abstract binding.
     */
    private RefillDetailFragmentSubcomponentModule() {
    }

    /**
     * The key must be the fragment class itself; a second binding under the same key makes the map
     * binding fail as a duplicate.
     */
    @Binds
    @IntoMap
    @ClassKey(RefillDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindFactory(RefillDetailFragmentSubcomponent.RefillDetailFragmentSubcomponentFactory factory);

    @FragmentScope
    @Subcomponent
    public interface RefillDetailFragmentSubcomponent extends AndroidInjector<RefillDetailFragment> {

        @Subcomponent.Factory
        interface RefillDetailFragmentSubcomponentFactory extends AndroidInjector.Factory<RefillDetailFragment> {
        }
    }
}
