/*
 * Supplies class-keyed injection for EditPaymentMethodListActivity. Its subcomponent, scoped with
 * @ActivityScope, installs PaymentActivityModule from the payment package, and the factory of that
 * subcomponent is entered into the injector map under the activity's class.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.settings.payment.EditPaymentMethodListActivity;
import ca.lorleria.feature.settings.payment.PaymentActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EditPaymentMethodListActivityModule.EditPaymentMethodListActivitySubcomponent.class)
public abstract class EditPaymentMethodListActivityModule {
    /**
     * The graph for this activity comes from PaymentActivityModule; a binding must be placed
     * there, or in the parent, to reach EditPaymentMethodListActivity.
     */
    @Subcomponent(modules = PaymentActivityModule.class)
    @ActivityScope
    public interface EditPaymentMethodListActivitySubcomponent extends AndroidInjector<EditPaymentMethodListActivity> {
        @Subcomponent.Factory
        interface EditPaymentMethodListActivitySubcomponentFactory extends AndroidInjector.Factory<EditPaymentMethodListActivity> {}
    }

    /**
     * Lookup is by the activity's exact class; a duplicate EditPaymentMethodListActivity.class key
     * in the same component fails compilation.
     */
    @Binds
    @ClassKey(EditPaymentMethodListActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindEditPaymentMethodListActivityInjectorFactory(EditPaymentMethodListActivitySubcomponent.EditPaymentMethodListActivitySubcomponentFactory factory);

    private EditPaymentMethodListActivityModule() {
    }
}
