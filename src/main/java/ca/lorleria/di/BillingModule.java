/*
 * Supplies the injector for BillingActivity by adding its subcomponent factory to the class-keyed
 * map that dagger.android reads when the activity is injected.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.billing.BillingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BillingModule.BillingSubcomponent.class)
public abstract class BillingModule {
    private BillingModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(BillingActivity.class)
    abstract AndroidInjector.Factory<?> bindFactory(BillingSubcomponent.Factory factory);

    /**
     * BillingFragmentsModule2 is also installed in PaymentDetailsModule's subcomponent, but each
     * subcomponent keeps its own scoped instances.
     */
    @ActivityScope
    @Subcomponent(modules = ca.lorleria.feature.billing.BillingFragmentsModule2.class)
    public interface BillingSubcomponent extends AndroidInjector<BillingActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BillingActivity> {
        }
    }
}
