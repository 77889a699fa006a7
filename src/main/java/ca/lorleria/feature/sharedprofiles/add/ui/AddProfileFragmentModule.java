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
 * AndroidInjector} implementation, {@link AddProfileFragmentSubcomponent}.
 */
@Module(subcomponents = AddProfileFragmentModule.AddProfileFragmentSubcomponent.class)
public abstract class AddProfileFragmentModule {
  /**
   * Private constructor: Dagger only reads this module and never instantiates it.
   */
  private AddProfileFragmentModule() { }

  /**
   * Subcomponent that injects {@link AddProfileFragment}.
   */
  @FragmentScope
  @Subcomponent
  public interface AddProfileFragmentSubcomponent extends AndroidInjector<AddProfileFragment> {
    /**
     * Dagger implements this factory, which creates a subcomponent that injects one
     * AddProfileFragment.
     */
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<AddProfileFragment> { }
  }

  /**
   * Registers the subcomponent's factory in the Android injector map.
   */
  @Binds
  @IntoMap
  @ClassKey(AddProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAddProfileFragmentInjectorFactory(
          AddProfileFragmentSubcomponent.Builder builder);
}
