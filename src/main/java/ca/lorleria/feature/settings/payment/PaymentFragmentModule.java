/*
 * Adds to a class-keyed multibinding map the factory for a fragment-scoped subcomponent that
 * injects PaymentMethodsFragment. An Android injector handed that fragment looks up this entry by
 * class and uses the factory to create the subcomponent that fills the fragment.
 */
package ca.lorleria.feature.settings.payment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = PaymentFragmentModule.PaymentFragmentSubcomponent.class)
public abstract class PaymentFragmentModule {

    /**
     * The module only declares abstract bindings and is never instantiated.
     */
    private PaymentFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(PaymentMethodsFragment.class)
    abstract AndroidInjector.Factory<?> bindPaymentFragmentInjectorFactory(
            PaymentFragmentSubcomponent.PaymentFragmentSubcomponentFactory factory);


    @Subcomponent
    @FragmentScope
    public interface PaymentFragmentSubcomponent extends AndroidInjector<PaymentMethodsFragment> {

        @Subcomponent.Factory
        public interface PaymentFragmentSubcomponentFactory extends AndroidInjector.Factory<PaymentMethodsFragment> {
        }
    }
}
