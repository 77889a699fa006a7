/*
 * Registers an injector for RefillListFragment. The factory of a fragment-scoped subcomponent is
 * bound into the class-keyed map that a DispatchingAndroidInjector looks up, so injecting the
 * fragment builds that subcomponent.
 */
package ca.lorleria.feature.refill.history.list.ui;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import scope.FragmentScope;

@dagger.Module(subcomponents = RefillListFragmentModule.RefillListFragmentSubcomponent.class)
public abstract class RefillListFragmentModule {
    /**
     * The private constructor keeps the module from being instantiated; it is used only through
     * its abstract bindings.
     */
    private RefillListFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(RefillListFragment.class)
    abstract AndroidInjector.Factory<?> bindFragmentInjectorFactory(RefillListFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface RefillListFragmentSubcomponent extends AndroidInjector<RefillListFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<RefillListFragment> {

        }
    }
}
