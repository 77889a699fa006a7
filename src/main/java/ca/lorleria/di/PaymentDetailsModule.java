/*
 * Registers PaymentDetailsActivity with dagger.android. The activity's class keys the factory
 * bound here, which builds a subcomponent around the activity from BillingFragmentsModule2.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.billing.PaymentDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PaymentDetailsModule.PaymentDetailsSubcomponent.class)
public abstract class PaymentDetailsModule {
    private PaymentDetailsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(PaymentDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindFactory(PaymentDetailsSubcomponent.Factory factory);

    /**
     * This is the same module list as BillingModule's subcomponent, so editing
     * BillingFragmentsModule2 changes both activities' graphs, though scoped objects stay separate
     * per subcomponent.
     */
    @ActivityScope
    @Subcomponent(modules = ca.lorleria.feature.billing.BillingFragmentsModule2.class)
    public interface PaymentDetailsSubcomponent extends AndroidInjector<PaymentDetailsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentDetailsActivity> {
        }
    }
}
