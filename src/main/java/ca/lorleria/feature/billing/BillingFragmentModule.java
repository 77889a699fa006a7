/*
 * Declares a subcomponent that injects PaymentDetailsFragment2 and adds its factory to the map of
 * injector factories keyed by class, which the dispatching Android injector consults when such a
 * fragment is injected. The subcomponent carries the fragment scope, so fragment-scoped bindings
 * are shared within one subcomponent instance.
 */
package ca.lorleria.feature.billing;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BillingFragmentModule.BillingFragmentSubcomponent.class)
public abstract class BillingFragmentModule {

    private BillingFragmentModule() {
    }

    /**
     * Registers the subcomponent factory under PaymentDetailsFragment2's class so the dispatching
     * injector can find it.
     */
    @Binds
    @IntoMap
    @ClassKey(PaymentDetailsFragment2.class)
    abstract AndroidInjector.Factory<?> bindFragmentSubcomponentFactory(
        BillingFragmentSubcomponent.BillingFragmentSubcomponentFactory implementation);

    @Subcomponent
    @scope.FragmentScope
    public interface BillingFragmentSubcomponent extends AndroidInjector<PaymentDetailsFragment2> {

        @Subcomponent.Factory
        interface BillingFragmentSubcomponentFactory extends
            AndroidInjector.Factory<PaymentDetailsFragment2> {

        }
    }
}
