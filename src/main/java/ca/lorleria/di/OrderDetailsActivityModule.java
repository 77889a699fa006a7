/*
 * Registers OrderDetailsActivity in the class-keyed AndroidInjector.Factory map. The mapped
 * factory builds an ActivityScope subcomponent from OrderDetailsModule and the activity being
 * injected.
 */
package ca.lorleria.di;

import ca.lorleria.feature.delivery.history.details.OrderDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@dagger.Module(subcomponents = OrderDetailsActivityModule.OrderDetailsActivitySubcomponent.class
)
public abstract class OrderDetailsActivityModule {
    private OrderDetailsActivityModule() {}

    @Binds
    @IntoMap
    @ClassKey(OrderDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindOrderDetailsActivityInjectorFactory(
            OrderDetailsActivitySubcomponent.OrderDetailsActivitySubcomponentFactory builder);

    /**
     * The module is written with its full package name. This resolves to the same class an import
     * would, and the instance is bound separately through the factory.
     */
    @Subcomponent(modules = ca.lorleria.feature.delivery.history.details.OrderDetailsModule.class)
    @ActivityScope
    public interface OrderDetailsActivitySubcomponent extends AndroidInjector<OrderDetailsActivity> {
        /**
         * Each create call returns a fresh subcomponent, so scoped objects live no longer than one
         * activity instance.
         */
        @Subcomponent.Factory
        interface OrderDetailsActivitySubcomponentFactory extends AndroidInjector.Factory<OrderDetailsActivity> {
        }
    }
}
