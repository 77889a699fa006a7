/*
 * Gives StorePaymentsFragment a fragment-scoped subcomponent and puts its factory into the
 * class-keyed injector map, so a DispatchingAndroidInjector can inject that fragment.
 */
package ca.lorleria.feature.payment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module( subcomponents = StorePaymentsFragmentInjectorModule.StorePaymentsFragmentSubcomponent.class )
public abstract class StorePaymentsFragmentInjectorModule
{
    /**
     * The subcomponent factory is the value stored in the map; Dagger generates its
     * implementation.
     */
    @Binds
    @IntoMap
    @ClassKey( StorePaymentsFragment.class )
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory( StorePaymentsFragmentSubcomponent.StorePaymentsFragmentSubcomponentFactory factory );

    @FragmentScope
    @Subcomponent
    public interface StorePaymentsFragmentSubcomponent extends AndroidInjector<StorePaymentsFragment>
    {
        @Subcomponent.Factory
        interface StorePaymentsFragmentSubcomponentFactory extends AndroidInjector.Factory<StorePaymentsFragment>
        {
        }
    }

    /**
     * The private constructor leaves only Dagger declarations in this class.
     */
    private StorePaymentsFragmentInjectorModule(){}
}
