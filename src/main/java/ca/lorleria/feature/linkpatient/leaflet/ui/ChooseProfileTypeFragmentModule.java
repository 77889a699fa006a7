/*
 * Registers ChooseProfileTypeFragment with dagger-android. The map entry keyed by the fragment's
 * class points to a factory for a fragment-scoped subcomponent, and DispatchingAndroidInjector
 * uses that entry to build a fresh subcomponent for each fragment instance it injects.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui;

import ca.lorleria.feature.linkpatient.common.ui.ChooseProfileTypeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = ChooseProfileTypeFragmentModule.ChooseProfileTypeFragmentSubcomponent.class)
public abstract class ChooseProfileTypeFragmentModule {
  /**
   * The constructor is private because the module holds only abstract bindings and is never
   * instantiated.
   */
  private ChooseProfileTypeFragmentModule() {
  }
  @Binds
  @IntoMap
  @ClassKey(ChooseProfileTypeFragment.class)
  abstract AndroidInjector.Factory<?> bindChooseProfileTypeFragmentFactory(ChooseProfileTypeFragmentSubcomponent.ChooseProfileTypeFragmentSubcomponentFactory factory);

  @Subcomponent
  @FragmentScope
  public interface ChooseProfileTypeFragmentSubcomponent extends AndroidInjector<ChooseProfileTypeFragment> {
    @Subcomponent.Factory
    interface ChooseProfileTypeFragmentSubcomponentFactory extends AndroidInjector.Factory<ChooseProfileTypeFragment> {}
  }
}
