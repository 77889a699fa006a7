/*
 * Registers PharmacyMapFragment for Android injection. The subcomponent factory is bound into a
 * map keyed by the fragment class, where a dispatching injector looks it up to create a
 * fragment-scoped subcomponent for each fragment instance.
 */
package ca.lorleria.feature.pharmacy.ui;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PharmacyFragmentModule.PharmacyFragmentSubcomponent.class
)
public abstract class PharmacyFragmentModule {
  /**
   * Private constructor: the module holds only abstract bindings and has no instances.
   */
  private PharmacyFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(PharmacyMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PharmacyFragmentModule.PharmacyFragmentSubcomponent.PharmacyFragmentSubcomponentFactory factory);

  @Subcomponent
  @scope.FragmentScope
  public interface PharmacyFragmentSubcomponent extends AndroidInjector<PharmacyMapFragment> {
    @Subcomponent.Factory
    interface PharmacyFragmentSubcomponentFactory extends AndroidInjector.Factory<PharmacyMapFragment> {
    }
  }
}
