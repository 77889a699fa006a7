/*
 * Adds an injector factory for ConfirmAccessFragment to a multibound map keyed by the fragment's
 * class. A DispatchingAndroidInjector built from that map can then reach the fragment-scoped
 * subcomponent when such a fragment requests injection.
 */
package ca.lorleria.feature.familymanagement.confirmaccess;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = ConfirmAccessFragmentModule.ConfirmAccessFragmentSubcomponent.class)
public abstract class ConfirmAccessFragmentModule {
  /**
   * The private constructor stops other code from subclassing the module; Dagger only reads its
   * abstract declarations.
   */
  private ConfirmAccessFragmentModule() { }

  @Binds
  @ClassKey(ConfirmAccessFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      ConfirmAccessFragmentSubcomponent.ConfirmAccessFragmentSubcomponentBuilder builder);

  @FragmentScope
  @Subcomponent
  public interface ConfirmAccessFragmentSubcomponent extends AndroidInjector<ConfirmAccessFragment> {
    @Subcomponent.Factory
    interface ConfirmAccessFragmentSubcomponentBuilder extends AndroidInjector.Factory<ConfirmAccessFragment> {}
  }
}
