/*
 * Registers the injector factory for PrescriptionsFragment in a map keyed by class. The
 * dispatching injector can then inject a PrescriptionsFragment through its own FragmentScope
 * subcomponent.
 */
package ca.lorleria.feature.home.rx.ui;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@dagger.Module(subcomponents = RxListThvpFragmentModule.RxListThvpFragmentSubcomponent.class)
public abstract class RxListThvpFragmentModule {
    @Binds
    @IntoMap
    @ClassKey(PrescriptionsFragment.class)
    abstract AndroidInjector.Factory<?> bindRxListThvpFragmentInjectorFactory(RxListThvpFragmentSubcomponent.Builder builder);

    /**
     * The private constructor keeps the module from being instantiated, so only its abstract
     * binding is used.
     */
    private RxListThvpFragmentModule() {}

    @FragmentScope
    @Subcomponent
    public interface RxListThvpFragmentSubcomponent extends AndroidInjector<PrescriptionsFragment> {
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<PrescriptionsFragment> {}
    }
}
