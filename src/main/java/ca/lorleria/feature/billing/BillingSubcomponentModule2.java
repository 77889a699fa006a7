/*
 * Dagger wiring for StatementsFragment injection. The module declares a fragment-scoped
 * subcomponent and puts that subcomponent's factory into the multibound injector-factory map under
 * the StatementsFragment.class key. A dispatching Android injector can then find the factory by
 * the fragment's class.
 */
package ca.lorleria.feature.billing;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@SuppressWarnings("unused")
@Module(subcomponents = {BillingSubcomponentModule2.BillingSubcomponent.class})
public abstract class BillingSubcomponentModule2 {

    // The private constructor stops the module from being instantiated, so only its abstract
    // declarations are used.
    private BillingSubcomponentModule2() {
    }

    @Binds
    @ClassKey(StatementsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(BillingSubcomponent.BillingSubcomponentFactory factory);

    @Subcomponent
    @FragmentScope
    public interface BillingSubcomponent extends AndroidInjector<StatementsFragment> {
        /**
         * The factory adds no methods of its own and inherits create(instance) from
         * AndroidInjector.Factory.
         */
        @Subcomponent.Factory
        interface BillingSubcomponentFactory
                extends AndroidInjector.Factory<StatementsFragment> {
        }
    }

}
