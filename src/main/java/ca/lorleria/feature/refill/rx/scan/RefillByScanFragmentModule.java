/*
 * Registers the fragment's Dagger subcomponent. The @IntoMap binding stores the subcomponent
 * factory under RefillByScanFragment.class, where a dispatching Android injector can look it up to
 * inject that fragment in a fragment-scoped component.
 */
package ca.lorleria.feature.refill.rx.scan;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = RefillByScanFragmentModule.RefillByScanFragmentSubcomponent.class)
public abstract class RefillByScanFragmentModule  {

    /**
     * The module is used only through its abstract bindings and is never instantiated.
     */
    private RefillByScanFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(RefillByScanFragment.class)
    abstract AndroidInjector.Factory<?> bindFragmentInjectorFactory(
        RefillByScanFragmentSubcomponent.RefillByScanFragmentSubcomponentFactory builder);

    @FragmentScope
    @Subcomponent
    public interface RefillByScanFragmentSubcomponent extends AndroidInjector<RefillByScanFragment> {

        @Subcomponent.Factory
        interface RefillByScanFragmentSubcomponentFactory extends AndroidInjector.Factory<RefillByScanFragment> {

        }

    }
}
