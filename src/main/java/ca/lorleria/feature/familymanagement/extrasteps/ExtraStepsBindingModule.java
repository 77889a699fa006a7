/*
 * Registers ExtraStepsFragment in a class-keyed map of injector factories, so a dispatching
 * Android injector can find how to inject that fragment type. The factory is the builder of a
 * fragment-scoped subcomponent declared inside the module.
 */
package ca.lorleria.feature.familymanagement.extrasteps;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@dagger.Module(subcomponents = ExtraStepsBindingModule.ExtraStepsFragmentSubcomponent.class)
public abstract class ExtraStepsBindingModule {
  private ExtraStepsBindingModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(ExtraStepsFragment.class)
  abstract AndroidInjector.Factory<?> bindInjectorFactory(ExtraStepsFragmentSubcomponent.ExtraStepsFragmentSubcomponentBuilder builder);

  /**
   * Each subcomponent instance injects one fragment, and FragmentScope bindings live as long as
   * that subcomponent.
   */
  @FragmentScope
  @Subcomponent
  public interface ExtraStepsFragmentSubcomponent extends AndroidInjector<ExtraStepsFragment> {
    @Subcomponent.Factory
    interface ExtraStepsFragmentSubcomponentBuilder extends AndroidInjector.Factory<ExtraStepsFragment> {
    }
  }
}
