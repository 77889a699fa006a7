/*
 * The subcomponent declared here extends AndroidInjector<BarcodeScanFragment>, so its inject call
 * fills the fields that ScanBarcodeFragmentMembersInjector sets. The map entry exists only in a
 * component that installs this module.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

/**
 * Maps BarcodeScanFragment to its subcomponent factory so DispatchingAndroidInjector can inject
 * it. Each factory call yields a new fragment-scoped subcomponent.
 */
@Module(subcomponents = ScanBarcodeFragmentModule.ScanBarcodeFragmentSubcomponent.class)
public abstract class ScanBarcodeFragmentModule {
  /**
   * The constructor is private so the module cannot be instantiated; Dagger only reads its
   * abstract bindings.
   */
  private ScanBarcodeFragmentModule() {
  }
  @Binds
  @IntoMap
  @ClassKey(BarcodeScanFragment.class)
  abstract AndroidInjector.Factory<?> bindScanBarcodeFragmentFactory(ScanBarcodeFragmentSubcomponent.ScanBarcodeFragmentSubcomponentFactory factory);

  @Subcomponent
  @FragmentScope
  public interface ScanBarcodeFragmentSubcomponent extends AndroidInjector<BarcodeScanFragment> {
    @Subcomponent.Factory
    interface ScanBarcodeFragmentSubcomponentFactory extends AndroidInjector.Factory<BarcodeScanFragment> {}
  }
}
