/*
 * Provides the injector for PaymentListActivity by declaring an activity-scoped subcomponent with
 * PaymentModule and binding its factory into the injector map under PaymentListActivity's class.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.payment.PaymentListActivity;
import ca.lorleria.feature.payment.PaymentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PaymentListActivityModule.PaymentListActivitySubcomponent.class)
public abstract class PaymentListActivityModule {

    @Subcomponent(modules = PaymentModule.class)
    @ActivityScope
    public interface PaymentListActivitySubcomponent extends AndroidInjector<PaymentListActivity> {

        @Subcomponent.Factory
        interface SubcomponentFactory extends AndroidInjector.Factory<PaymentListActivity> {}
    }

    /**
     * The ClassKey must name exactly the activity this factory injects; a mismatched key would
     * hand the wrong factory type to the dispatching injector.
     */
    @Binds
    @IntoMap
    @ClassKey(PaymentListActivity.class)
    abstract AndroidInjector.Factory<?> bindPaymentListActivityInjectorFactory(PaymentListActivitySubcomponent.SubcomponentFactory factory);

    private PaymentListActivityModule() {}
}
