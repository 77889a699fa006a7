/*
 * Registers the injector for RxImageFragment. The nested subcomponent injects one fragment, and
 * its factory goes into the class-keyed injector map. A fragment of that class can look the
 * factory up there to have its fields set.
 */
package ca.lorleria.feature.rx.image;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = RxImageSubcomponentModule.RxImageSubcomponent.class)
public abstract class RxImageSubcomponentModule {
    private RxImageSubcomponentModule() {}

    @Subcomponent
    @FragmentScope
    public interface RxImageSubcomponent extends AndroidInjector<RxImageFragment> {
        @Subcomponent.Factory
        interface RxImageSubcomponentFactory extends AndroidInjector.Factory<RxImageFragment> {}
    }

    /**
     * Keyed by RxImageFragment.class. Dagger reports a second entry with the same key in this map
     * as a duplicate-key error when it builds the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(RxImageFragment.class)
    abstract AndroidInjector.Factory<?> bindSubcomponentFactory(RxImageSubcomponent.RxImageSubcomponentFactory factory);
}
