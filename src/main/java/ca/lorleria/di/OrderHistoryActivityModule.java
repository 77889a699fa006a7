/*
 * Ties OrderHistoryActivity's class to a subcomponent factory in the AndroidInjector.Factory map.
 * Each subcomponent created from it is activity scoped and combines OrderHistoryModule with the
 * activity passed to create.
 */
package ca.lorleria.di;

import ca.lorleria.feature.delivery.history.OrderHistoryActivity;
import ca.lorleria.feature.delivery.history.OrderHistoryModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@dagger.Module(subcomponents = OrderHistoryActivityModule.OrderHistoryActivitySubcomponent.class
)
public abstract class OrderHistoryActivityModule {
    private OrderHistoryActivityModule() {}

    /**
     * Binds maps the nested factory straight into the map. Dagger supplies its implementation, so
     * the method has no body.
     */
    @Binds
    @IntoMap
    @ClassKey(OrderHistoryActivity.class)
    abstract AndroidInjector.Factory<?> bindOrderHistoryActivityInjectorFactory(
            OrderHistoryActivitySubcomponent.OrderHistoryActivitySubcomponentFactory builder);

    /**
     * Scoped bindings from OrderHistoryModule are held per subcomponent, which means per injected
     * activity.
     */
    @Subcomponent(modules = OrderHistoryModule.class)
    @ActivityScope
    public interface OrderHistoryActivitySubcomponent extends AndroidInjector<OrderHistoryActivity> {
        @Subcomponent.Factory
        interface OrderHistoryActivitySubcomponentFactory extends AndroidInjector.Factory<OrderHistoryActivity> {
        }
    }
}
