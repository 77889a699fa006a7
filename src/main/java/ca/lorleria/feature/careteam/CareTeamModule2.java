/*
 * Registers how Dagger injects CareTeamFragment. The fragment class is keyed into the Android
 * injector map with the factory of a fragment-scoped subcomponent, and that subcomponent builds
 * the injector for each fragment instance.
 */
package ca.lorleria.feature.careteam;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(
    subcomponents = CareTeamModule2.CareTeamFragmentSubcomponent.class
)
public abstract class CareTeamModule2 {
  /**
   * Private constructor stops instantiation; Dagger only reads the abstract binding.
   */
  private CareTeamModule2() {
  }

  // Maps CareTeamFragment to the factory of its injector subcomponent
  @Binds
  @IntoMap
  @ClassKey(CareTeamFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CareTeamFragmentSubcomponent.CareTeamFragmentSubcomponentFactory builder);

  @FragmentScope
  @Subcomponent
  public interface CareTeamFragmentSubcomponent extends AndroidInjector<CareTeamFragment> {
    @Subcomponent.Factory
    interface CareTeamFragmentSubcomponentFactory extends AndroidInjector.Factory<CareTeamFragment> {
    }
  }
}
