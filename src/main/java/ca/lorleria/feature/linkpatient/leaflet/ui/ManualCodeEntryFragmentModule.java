/*
 * Registers ManualCodeEntryFragment for member injection under its class key. The key points to a
 * subcomponent factory, so each fragment instance gets a fresh fragment-scoped subcomponent.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = ManualCodeEntryFragmentModule.ManualCodeEntryFragmentSubcomponent.class)
public abstract class ManualCodeEntryFragmentModule {
  private ManualCodeEntryFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(ManualCodeEntryFragment.class)
  abstract AndroidInjector.Factory<?> bindManualCodeEntryFragmentFactory(ManualCodeEntryFragmentSubcomponent.ManualCodeEntryFragmentSubcomponentFactory factory);

  @Subcomponent
  @FragmentScope
  public interface ManualCodeEntryFragmentSubcomponent extends AndroidInjector<ManualCodeEntryFragment> {
    /**
     * The factory takes the fragment instance as its seed, so bindings in the subcomponent can
     * depend on that fragment.
     */
    @Subcomponent.Factory
    interface ManualCodeEntryFragmentSubcomponentFactory extends AndroidInjector.Factory<ManualCodeEntryFragment> {}
  }
}
