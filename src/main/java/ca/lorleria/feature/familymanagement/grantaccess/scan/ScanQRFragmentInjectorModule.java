/*
 * Registers an injector factory for ScanQRFragment so that Android-side injection can look it up
 * by the fragment's class.
 */
package ca.lorleria.feature.familymanagement.grantaccess.scan;

import scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ScanQRFragmentInjectorModule.ScanQRFragmentSubcomponent.class})
public abstract class ScanQRFragmentInjectorModule {
  // The module is only read for its annotations and is never instantiated.
  private ScanQRFragmentInjectorModule() {
  }

  // Puts the subcomponent factory into a map keyed by ScanQRFragment.class. A
  // DispatchingAndroidInjector resolves a fragment's injector by that key, and a second entry
  // under the same key would be a duplicate-binding error.
  @Binds
  @IntoMap
  @ClassKey(ScanQRFragment.class)
  abstract AndroidInjector.Factory<?> bindFragmentInjectorFactory(ScanQRFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface ScanQRFragmentSubcomponent extends AndroidInjector<ScanQRFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanQRFragment> {}
  }
}
