/*
 * Adds MakeInvoicePaymentActivity to dagger-android's class-keyed factory map. The mapped factory
 * creates an ActivityScope subcomponent that unites PaymentModule's bindings with the activity
 * passed in, then injects that activity.
 */
package ca.lorleria.di;

import ca.lorleria.feature.payment.MakeInvoicePaymentActivity;
import ca.lorleria.feature.payment.PaymentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@dagger.Module(subcomponents = MakeInvoicePaymentActivityModule.MakeInvoicePaymentActivitySubcomponent.class
)
public abstract class MakeInvoicePaymentActivityModule {
    private MakeInvoicePaymentActivityModule() {}

    /**
     * Binds aliases the generated subcomponent factory into the map, so no instance of this module
     * is needed.
     */
    @Binds
    @IntoMap
    @ClassKey(MakeInvoicePaymentActivity.class)
    abstract AndroidInjector.Factory<?> bindMakeInvoicePaymentActivityInjectorFactory(
            MakeInvoicePaymentActivitySubcomponent.MakeInvoicePaymentActivitySubcomponentFactory builder);

    /**
     * One subcomponent exists per injected activity, so scoped payment bindings do not carry over
     * between activities.
     */
    @Subcomponent(modules = PaymentModule.class)
    @ActivityScope
    public interface MakeInvoicePaymentActivitySubcomponent extends AndroidInjector<MakeInvoicePaymentActivity> {
        @Subcomponent.Factory
        interface MakeInvoicePaymentActivitySubcomponentFactory extends AndroidInjector.Factory<MakeInvoicePaymentActivity> {
        }
    }
}
