/*
 * Sets up injection for PaymentActivity through an activity-scoped subcomponent that installs
 * PaymentBindingModule, with the subcomponent's factory added to the class-keyed injector map so
 * injecting the activity finds it by class.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.delivery.payment.PaymentActivity;
import ca.lorleria.feature.delivery.payment.PaymentBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PaymentActivityModule.PaymentActivitySubcomponent.class)
public abstract class PaymentActivityModule {

    /**
     * Every injection of a PaymentActivity creates a fresh subcomponent, so activity-scoped values
     * never carry over between instances.
     */
    @Subcomponent(modules = PaymentBindingModule.class)
    @ActivityScope
    public interface PaymentActivitySubcomponent extends AndroidInjector<PaymentActivity> {

        @Subcomponent.Factory
        interface SubcomponentFactory extends AndroidInjector.Factory<PaymentActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PaymentActivity.class)
    abstract AndroidInjector.Factory<?> bindPaymentActivityInjectorFactory(PaymentActivitySubcomponent.SubcomponentFactory factory);

    private PaymentActivityModule() {}
}
