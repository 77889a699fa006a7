/*
 * Registers a Dagger Android subcomponent for RefillManualEntryCurrentFragment. Its factory is
 * bound into the class-keyed injector map, so dispatching injection of that fragment creates a
 * fragment-scoped subcomponent that injects it.
 */
package ca.lorleria.feature.refill.rx.manualentry;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = ManualEntryFragmentModule.ManualEntrySubcomponent.class)
public abstract class ManualEntryFragmentModule
{
    /**
     * Private and abstract because only Dagger reads this module; it is never instantiated.
     */
    private ManualEntryFragmentModule()
    {
    }

    @Binds
    @ClassKey(RefillManualEntryCurrentFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(ManualEntrySubcomponent.ManualEntrySubcomponentBuilder builder);

    @Subcomponent
    @FragmentScope
    public interface ManualEntrySubcomponent extends AndroidInjector<RefillManualEntryCurrentFragment>
    {
        @Subcomponent.Factory
        interface ManualEntrySubcomponentBuilder extends AndroidInjector.Factory<RefillManualEntryCurrentFragment>
        {
        }
    }
}
