/*
 * Declares a fragment-scoped subcomponent for OrderDetailsFragment. Its factory is bound into the
 * AndroidInjector.Factory map under OrderDetailsFragment.class, the key DispatchingAndroidInjector
 * uses to find how to inject that fragment.
 */
package ca.lorleria.feature.delivery.history.details;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import scope.FragmentScope;

@Module(subcomponents = OrderDetailsFragmentSubcomponentModule.OrderDetailsFragmentSubcomponent.class)
public abstract class OrderDetailsFragmentSubcomponentModule {
    @FragmentScope
    @Subcomponent
    public interface OrderDetailsFragmentSubcomponent extends AndroidInjector<OrderDetailsFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<OrderDetailsFragment> {}
    }

    private OrderDetailsFragmentSubcomponentModule() {}

    @Binds
    @IntoMap
    @ClassKey(OrderDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindFragmentInjectorFactory(
            OrderDetailsFragmentSubcomponent.Builder factory);
}
