/*
 * Registers a fragment-scoped subcomponent that injects PaymentFragment. It also adds the
 * subcomponent's factory to the class-keyed multibinding map that DispatchingAndroidInjector
 * consults. Injecting a PaymentFragment therefore looks up PaymentFragment.class, creates a new
 * subcomponent through this factory and injects the fragment with it.
 */
package ca.lorleria.feature.delivery.payment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = PaymentFragmentSubcomponentModule.PaymentFragmentSubcomponent.class)
public abstract class PaymentFragmentSubcomponentModule {

  @Subcomponent
  @FragmentScope
  public interface PaymentFragmentSubcomponent extends AndroidInjector<PaymentFragment> {

    /**
     * This factory is what the map entry below exposes; each create call yields a separate
     * subcomponent, with its own fragment scope.
     */
    @Subcomponent.Factory
    interface PaymentFragmentSubcomponentFactory extends AndroidInjector.Factory<PaymentFragment> {}
  }

  /**
   * Private constructor, so nothing outside this class can subclass the module.
   */
  private PaymentFragmentSubcomponentModule() {}

  /**
   * The key must be exactly PaymentFragment.class, because the dispatcher looks factories up by
   * the runtime class of the object it injects.
   */
  @Binds
  @ClassKey(PaymentFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindPaymentFragmentInjectorFactory(
      PaymentFragmentSubcomponent.PaymentFragmentSubcomponentFactory factory
  );
}
