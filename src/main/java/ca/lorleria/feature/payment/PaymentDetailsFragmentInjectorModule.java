/*
 * Declares a fragment-scoped subcomponent for PaymentDetailFragment2 and binds its factory into
 * the class-keyed multibinding map, so the dispatcher can find that factory by the fragment class.
 */
package ca.lorleria.feature.payment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

/**
 * Puts the subcomponent factory into the class-keyed injector map so PaymentDetailFragment2
 * instances can be injected through a DispatchingAndroidInjector.
 */
@Module( subcomponents = PaymentDetailsFragmentInjectorModule.PaymentDetailsFragmentSubcomponent.class )
public abstract class PaymentDetailsFragmentInjectorModule
{
    /**
     * The key must be the exact runtime class of the fragment, so a subclass of
     * PaymentDetailFragment2 would not match this entry.
     */
    @Binds
    @IntoMap
    @ClassKey( PaymentDetailFragment2.class )
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory( PaymentDetailsFragmentSubcomponent.PaymentDetailsFragmentSubcomponentFactory factory );

    @FragmentScope
    @Subcomponent
    public interface PaymentDetailsFragmentSubcomponent extends AndroidInjector<PaymentDetailFragment2>
    {
        @Subcomponent.Factory
        interface PaymentDetailsFragmentSubcomponentFactory extends AndroidInjector.Factory<PaymentDetailFragment2>
        {
        }
    }

    /**
     * The constructor is private and the class is abstract, so the class only carries Dagger
     * declarations.
     */
    private PaymentDetailsFragmentInjectorModule(){}
}
