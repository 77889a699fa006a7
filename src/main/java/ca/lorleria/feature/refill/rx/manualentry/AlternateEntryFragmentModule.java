/*
 * Registers a Dagger Android subcomponent for RefillManualEntryAltFragment. Its factory is bound
 * into the class-keyed injector map, so dispatching injection of that fragment creates a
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

@Module(subcomponents = AlternateEntryFragmentModule.AlternateEntrySubcomponent.class)
public abstract class AlternateEntryFragmentModule
{
    /**
     * Private and abstract because only Dagger reads this module; it is never instantiated.
     */
    private AlternateEntryFragmentModule()
    {
    }

    @Binds
    @ClassKey(RefillManualEntryAltFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(AlternateEntrySubcomponent.AlternateEntrySubcomponentBuilder builder);

    @Subcomponent
    @FragmentScope
    public interface AlternateEntrySubcomponent extends AndroidInjector<RefillManualEntryAltFragment>
    {
        @Subcomponent.Factory
        interface AlternateEntrySubcomponentBuilder extends AndroidInjector.Factory<RefillManualEntryAltFragment>
        {
        }
    }
}
