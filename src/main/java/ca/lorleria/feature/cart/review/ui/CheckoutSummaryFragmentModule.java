/*
 * Registers a Dagger Android injector for CheckoutSummaryFragment. It declares a fragment-scoped
 * subcomponent and puts that subcomponent's factory into the injector map under the fragment
 * class, so injecting that fragment resolves to this subcomponent.
 */
package ca.lorleria.feature.cart.review.ui;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@dagger.Module(subcomponents = CheckoutSummaryFragmentModule.CheckoutSummaryFragmentSubcomponent.class)
public abstract class CheckoutSummaryFragmentModule {

    /**
     * Private constructor. The module holds only abstract binding declarations and is never
     * instantiated.
     */
    private CheckoutSummaryFragmentModule() {
    }

    @Subcomponent
    @FragmentScope
    public interface CheckoutSummaryFragmentSubcomponent extends AndroidInjector<CheckoutSummaryFragment> {
        @Subcomponent.Factory
        interface CheckoutSummaryFragmentSubcomponentFactory extends AndroidInjector.Factory<CheckoutSummaryFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(CheckoutSummaryFragment.class)
    abstract AndroidInjector.Factory<?> bindFactory(CheckoutSummaryFragmentSubcomponent.CheckoutSummaryFragmentSubcomponentFactory factory);
}
