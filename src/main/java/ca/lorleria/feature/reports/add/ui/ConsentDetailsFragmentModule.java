/*
 * Registers a Dagger subcomponent for ConsentDetailFragment and puts its factory into the map of
 * AndroidInjector factories, keyed by the fragment's class. A DispatchingAndroidInjector can then
 * find the factory from the fragment's class and build the subcomponent that injects it. The
 * subcomponent carries FragmentScope, so bindings with that scope live as long as one subcomponent
 * instance.
 */
package ca.lorleria.feature.reports.add.ui;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@dagger.Module(subcomponents = ConsentDetailsFragmentModule.ConsentDetailsFragmentSubcomponent.class)
public abstract class ConsentDetailsFragmentModule {
    /**
     * The module is abstract and is never instantiated; Dagger reads only its declarations.
     */
    private ConsentDetailsFragmentModule() {}

    @Binds
    @ClassKey(ConsentDetailFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?>
    bindInjectorFactory(
        ConsentDetailsFragmentSubcomponent.ConsentDetailsFragmentSubcomponentBuilder builder);

    @FragmentScope
    @Subcomponent
    public interface ConsentDetailsFragmentSubcomponent extends AndroidInjector<ConsentDetailFragment> {
        @Subcomponent.Factory
        interface ConsentDetailsFragmentSubcomponentBuilder
                extends AndroidInjector.Factory<ConsentDetailFragment> {}
    }

}
