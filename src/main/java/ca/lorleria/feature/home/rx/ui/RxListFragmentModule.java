/*
 * Registers the injector factory for RxListFragment in a map keyed by class. The dispatching
 * injector can then find it and inject the fragment through its own FragmentScope subcomponent.
 */
package ca.lorleria.feature.home.rx.ui;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@dagger.Module(subcomponents = RxListFragmentModule.RxListFragmentSubcomponent.class)
public abstract class RxListFragmentModule {
    @Binds
    @IntoMap
    @ClassKey(RxListFragment.class)
    abstract AndroidInjector.Factory<?> bindRxListFragmentInjectorFactory(RxListFragmentSubcomponent.Builder builder);

    /**
     * The private constructor keeps the module from being instantiated, so only its abstract
     * binding is used.
     */
    private RxListFragmentModule() {}

    @FragmentScope
    @Subcomponent
    public interface RxListFragmentSubcomponent extends AndroidInjector<RxListFragment> {
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<RxListFragment> {}
    }
}
