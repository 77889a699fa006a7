/*
 * Registers GrantAccessFragment in a class-keyed map of injector factories, so a dispatching
 * Android injector can find how to inject that fragment type. The factory is the builder of a
 * fragment-scoped subcomponent declared inside the module.
 */
package ca.lorleria.feature.familymanagement.grantaccess;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@dagger.Module(subcomponents = GrantAccessBindingModule.GrantAccessFragmentSubcomponent.class)
public abstract class GrantAccessBindingModule {
  private GrantAccessBindingModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(GrantAccessFragment.class)
  abstract AndroidInjector.Factory<?> bindInjectorFactory(GrantAccessFragmentSubcomponent.GrantAccessFragmentSubcomponentBuilder builder);

  /**
   * Each subcomponent instance injects one fragment, and FragmentScope bindings live as long as
   * that subcomponent.
   */
  @FragmentScope
  @Subcomponent
  public interface GrantAccessFragmentSubcomponent extends AndroidInjector<GrantAccessFragment> {
    @Subcomponent.Factory
    interface GrantAccessFragmentSubcomponentBuilder extends AndroidInjector.Factory<GrantAccessFragment> {
    }
  }
}
