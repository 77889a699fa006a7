/*
 * Registers PaymentDetailsActivity with dagger.android: an activity-scoped subcomponent installing
 * PaymentModule injects it, and its factory is mapped under the activity's class for lookup at
 * injection time.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.payment.PaymentDetailsActivity;
import ca.lorleria.feature.payment.PaymentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PaymentDetailsActivityModule.PaymentDetailsActivitySubcomponent.class)
public abstract class PaymentDetailsActivityModule {

    /**
     * PaymentModule is also installed by PaymentListActivity's subcomponent, but each subcomponent
     * keeps its own scoped instances, so none are shared between the two activities.
     */
    @Subcomponent(modules = PaymentModule.class)
    @ActivityScope
    public interface PaymentDetailsActivitySubcomponent extends AndroidInjector<PaymentDetailsActivity> {

        @Subcomponent.Factory
        interface SubcomponentFactory extends AndroidInjector.Factory<PaymentDetailsActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PaymentDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindPaymentDetailsActivityInjectorFactory(PaymentDetailsActivitySubcomponent.SubcomponentFactory factory);

    private PaymentDetailsActivityModule() {}
}
