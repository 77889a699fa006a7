/*
 * Registers a fragment-scoped injector for PharmacyMapFragment, keyed by that class, so that
 * Android-side injection can find the factory for fragments of that type.
 */
package ca.lorleria.feature.home.pharmacy;

import ca.lorleria.feature.pharmacy.ui.PharmacyMapFragment;

import scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {PharmacyAllFragmentModule2.PharmacyAllFragmentSubcomponent.class})
public abstract class PharmacyAllFragmentModule2 {
  // Never instantiated; the module is used only for its annotations.
  private PharmacyAllFragmentModule2() {
  }

  // The map key is PharmacyMapFragment.class, and a DispatchingAndroidInjector looks up injectors
  // by that class. Another module binding the same key would cause a duplicate-binding error.
  @Binds
  @IntoMap
  @ClassKey(PharmacyMapFragment.class)
  abstract AndroidInjector.Factory<?> bindFragmentInjectorFactory(PharmacyAllFragmentSubcomponent.Factory builder);

  // FragmentScope bindings requested inside this subcomponent are cached for the lifetime of one
  // subcomponent instance.
  @FragmentScope
  @Subcomponent
  public interface PharmacyAllFragmentSubcomponent extends AndroidInjector<PharmacyMapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PharmacyMapFragment> {}
  }
}
