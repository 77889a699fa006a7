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
     * Registers the subcomponent factory under StatementDetailsFragment's class so the dispatching
     * injector can find it.
     */
    @Binds
    @IntoMap
    @ClassKey(StatementDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindFragmentSubcomponentFactory(
        BillingFragmentSubcomponent.BillingFragmentSubcomponentFactory implementation);

    @Subcomponent
    @Scopes.FragmentScope
    public interface BillingFragmentSubcomponent extends AndroidInjector<StatementDetailsFragment> {

        /**
         * Adds no methods. create(instance) is inherited from AndroidInjector.Factory.
         */
        @Subcomponent.Factory
        interface BillingFragmentSubcomponentFactory extends
            AndroidInjector.Factory<StatementDetailsFragment> {

        }
    }
}
