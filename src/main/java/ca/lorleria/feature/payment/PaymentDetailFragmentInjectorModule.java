/*
 * Registers the injector for PaymentDetailFragment with dagger-android: a fragment-scoped
 * subcomponent whose factory goes into the class-keyed map that a DispatchingAndroidInjector
 * searches when the fragment is injected.
 */
package ca.lorleria.feature.payment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module( subcomponents = PaymentDetailFragmentInjectorModule.PaymentDetailFragmentSubcomponent.class )
public abstract class PaymentDetailFragmentInjectorModule
{
    /**
     * Keyed by the fragment class, so injecting a PaymentDetailFragment picks this factory out of
     * the map.
     */
    @Binds
    @IntoMap
    @ClassKey( PaymentDetailFragment.class )
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory( PaymentDetailFragmentSubcomponent.PaymentDetailFragmentSubcomponentFactory factory );

    @FragmentScope
    @Subcomponent
    public interface PaymentDetailFragmentSubcomponent extends AndroidInjector<PaymentDetailFragment>
    {
        @Subcomponent.Factory
        interface PaymentDetailFragmentSubcomponentFactory extends AndroidInjector.Factory<PaymentDetailFragment>
        {
        }
    }

    private PaymentDetailFragmentInjectorModule(){}
}
