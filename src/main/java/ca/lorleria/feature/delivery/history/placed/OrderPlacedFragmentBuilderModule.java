/*
 * Registers a fragment-scoped subcomponent that injects PlacedOrderFragment instances. Its factory
 * is added to the class-keyed map of AndroidInjector factories, so a dispatching injector can find
 * it by the fragment's class.
 */
package ca.lorleria.feature.delivery.history.placed;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = {
    OrderPlacedFragmentBuilderModule.OrderPlacedFragmentSubcomponent.class
})
public abstract class OrderPlacedFragmentBuilderModule {
  // The module only holds abstract binding declarations and is never instantiated.
  private OrderPlacedFragmentBuilderModule() {}

  // Keyed by PlacedOrderFragment.class, so an injection request for that class is routed to this
  // subcomponent's factory through the multibound map.
  @Binds
  @IntoMap
  @ClassKey(PlacedOrderFragment.class)
  abstract AndroidInjector.Factory<?> bindOrderPlacedFragmentFactory(OrderPlacedFragmentSubcomponent.OrderPlacedFragmentSubcomponentFactory factory);

  // A FragmentScope binding inside this subcomponent is shared within one subcomponent instance,
  // meaning one injected fragment, not across fragments.
  @FragmentScope
  @Subcomponent
  public interface OrderPlacedFragmentSubcomponent extends AndroidInjector<PlacedOrderFragment> {
    @Subcomponent.Factory
    interface OrderPlacedFragmentSubcomponentFactory extends AndroidInjector.Factory<PlacedOrderFragment> { }
  }
}
