package ca.lorleria.feature.sharedprofiles.add.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

/**
 * This is a Dagger module. We use this to bind our Fragment class to its corresponding {@link
 * AndroidInjector} implementation, {@link AddDependentFragmentSubcomponent}.
 */
@Module(subcomponents = AddDependentFragmentModule.AddDependentFragmentSubcomponent.class)
public abstract class AddDependentFragmentModule {
  /**
   * Private constructor: Dagger only reads this module and never instantiates it.
   */
  private AddDependentFragmentModule() { }

  /**
   * Subcomponent that injects {@link ProfileAddedFragment}.
   */
  @FragmentScope
  @Subcomponent
  public interface AddDependentFragmentSubcomponent extends AndroidInjector<ProfileAddedFragment> {
    /**
     * Whatever the module name says, both this factory and the map key target
     * ProfileAddedFragment.
     */
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<ProfileAddedFragment> { }
  }

  /**
   * Registers the subcomponent's factory in the Android injector map.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileAddedFragment.class)
  abstract AndroidInjector.Factory<?> bindProfileAddedFragmentInjectorFactory(
          AddDependentFragmentSubcomponent.Builder builder);
}
