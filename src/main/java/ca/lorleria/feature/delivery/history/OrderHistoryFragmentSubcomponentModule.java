/*
 * Registers a per-fragment subcomponent for OrderHistoryFragment. Its factory is bound into a map
 * keyed by the fragment's class, where DispatchingAndroidInjector looks it up to inject that
 * fragment.
 */
package ca.lorleria.feature.delivery.history;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import scope.FragmentScope;

@Module(subcomponents = OrderHistoryFragmentSubcomponentModule.OrderHistoryFragmentSubcomponent.class)
public abstract class OrderHistoryFragmentSubcomponentModule {
    @FragmentScope
    @Subcomponent
    public interface OrderHistoryFragmentSubcomponent extends AndroidInjector<OrderHistoryFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<OrderHistoryFragment> {}
    }

    /**
     * The constructor is private because the module holds only abstract binding declarations and
     * is never instantiated.
     */
    private OrderHistoryFragmentSubcomponentModule() {}

    @Binds
    @IntoMap
    @ClassKey(OrderHistoryFragment.class)
    abstract AndroidInjector.Factory<?> bindFragmentInjectorFactory(
            OrderHistoryFragmentSubcomponent.Builder factory);
}
