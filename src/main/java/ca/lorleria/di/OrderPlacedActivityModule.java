/*
 * Registers OrderPlacedActivity for injection. A class-keyed entry in the AndroidInjector.Factory
 * map points to a factory for an ActivityScope subcomponent, which supplies
 * OrderPlacedFragmentModule's bindings and the activity instance.
 */
package ca.lorleria.di;

import ca.lorleria.feature.delivery.history.placed.OrderPlacedActivity;
import ca.lorleria.feature.delivery.history.placed.OrderPlacedFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@dagger.Module(subcomponents = OrderPlacedActivityModule.OrderPlacedActivitySubcomponent.class
)
public abstract class OrderPlacedActivityModule {
    private OrderPlacedActivityModule() {}

    /**
     * The key must equal the runtime class that is injected. The dispatcher finds no factory for a
     * subclass.
     */
    @Binds
    @IntoMap
    @ClassKey(OrderPlacedActivity.class)
    abstract AndroidInjector.Factory<?> bindOrderPlacedActivityInjectorFactory(
            OrderPlacedActivitySubcomponent.OrderPlacedActivitySubcomponentFactory builder);

    @Subcomponent(modules = OrderPlacedFragmentModule.class)
    @ActivityScope
    public interface OrderPlacedActivitySubcomponent extends AndroidInjector<OrderPlacedActivity> {
        /**
         * The create method binds the activity as an instance for OrderPlacedFragmentModule's
         * bindings to depend on.
         */
        @Subcomponent.Factory
        interface OrderPlacedActivitySubcomponentFactory extends AndroidInjector.Factory<OrderPlacedActivity> {
        }
    }
}
