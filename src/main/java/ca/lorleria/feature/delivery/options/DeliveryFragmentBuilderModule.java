/*
 * Registers a fragment-scoped subcomponent that injects DeliveryOptionsFragment instances. Its
 * factory goes into the class-keyed map of AndroidInjector factories, where a dispatching injector
 * looks it up by the fragment's class.
 */
package ca.lorleria.feature.delivery.options;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = {
    DeliveryFragmentBuilderModule.DeliveryFragmentSubcomponent.class
})
public abstract class DeliveryFragmentBuilderModule {
  // Only abstract bindings live here, so the module is never instantiated.
  private DeliveryFragmentBuilderModule() {}

  // Keyed by DeliveryOptionsFragment.class, so an injection request for that class reaches this
  // subcomponent's factory through the multibound map.
  @Binds
  @IntoMap
  @ClassKey(DeliveryOptionsFragment.class)
  abstract AndroidInjector.Factory<?> bindDeliveryFragmentFactory(DeliveryFragmentSubcomponent.DeliveryFragmentSubcomponentFactory factory);

  // Bindings marked FragmentScope are shared within one subcomponent instance, which serves a
  // single injected fragment.
  @FragmentScope
  @Subcomponent
  public interface DeliveryFragmentSubcomponent extends AndroidInjector<DeliveryOptionsFragment> {
    @Subcomponent.Factory
    interface DeliveryFragmentSubcomponentFactory extends AndroidInjector.Factory<DeliveryOptionsFragment> { }
  }
}
