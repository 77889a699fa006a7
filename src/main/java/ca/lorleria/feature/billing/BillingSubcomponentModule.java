/*
 * Registers a fragment-scoped subcomponent that injects TransactionsFragment. It binds that
 * subcomponent's factory into the class-keyed map that the dagger.android dispatching injector
 * reads.
 */
package ca.lorleria.feature.billing;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BillingSubcomponentModule.BillingSubcomponent.class
)
public abstract class BillingSubcomponentModule {
  /**
   * Private constructor keeps the module from being instantiated, since it holds only abstract
   * bindings.
   */
  private BillingSubcomponentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(TransactionsFragment.class)
  abstract AndroidInjector.Factory<?> bindInjectorFactory(BillingSubcomponent.Factory builder);

  @scope.FragmentScope
  @Subcomponent
  public interface BillingSubcomponent extends AndroidInjector<TransactionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransactionsFragment> {
    }
  }
}
