/*
 * Declares a fragment-scoped subcomponent for BillingDetailsFragment and adds its factory to the
 * class-keyed injector map, so those fragments are injected through InvoiceDetailsSubcomponent.
 */
package ca.lorleria.feature.billing;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InvoiceDetailsSubcomponentModule.InvoiceDetailsSubcomponent.class
)
public abstract class InvoiceDetailsSubcomponentModule {
  /**
   * Private constructor prevents instances, since the module holds only an abstract binding and a
   * nested interface.
   */
  private InvoiceDetailsSubcomponentModule() {
  }

  /**
   * Lets DispatchingAndroidInjector find this subcomponent's factory when it injects an
   * BillingDetailsFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(BillingDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindInjectorFactory(InvoiceDetailsSubcomponent.Factory builder);

  @scope.FragmentScope
  @Subcomponent
  public interface InvoiceDetailsSubcomponent extends AndroidInjector<BillingDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BillingDetailsFragment> {
    }
  }
}
