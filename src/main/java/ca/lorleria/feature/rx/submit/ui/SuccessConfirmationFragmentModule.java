/*
 * Registers a Dagger subcomponent for SuccessConfirmationFragment and binds its factory into the
 * AndroidInjector factory map under that fragment's class. DispatchingAndroidInjector uses the
 * entry to create the subcomponent in FragmentScope and inject the fragment.
 */
package ca.lorleria.feature.rx.submit.ui;

import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(
        subcomponents = SuccessConfirmationFragmentModule.SuccessConfirmationFragmentSubcomponent.class
)
public abstract class SuccessConfirmationFragmentModule {
  private SuccessConfirmationFragmentModule() {
  }

  /**
   * Keyed by SuccessConfirmationFragment.class; a second binding under the same key would clash in
   * the map.
   */
  @Binds
  @IntoMap
  @ClassKey(SuccessConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindSuccessConfirmationFragmentInjectorFactory(
      SuccessConfirmationFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface SuccessConfirmationFragmentSubcomponent extends AndroidInjector<SuccessConfirmationFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<SuccessConfirmationFragment> {}
  }
}
