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
 * AndroidInjector} implementation, {@link AddPetFragmentSubcomponent}.
 */
@Module(subcomponents = AddPetFragmentModule.AddPetFragmentSubcomponent.class)
public abstract class AddPetFragmentModule {
  /**
   * Private constructor: Dagger only reads this module and never instantiates it.
   */
  private AddPetFragmentModule() { }

  /**
   * Subcomponent that injects {@link AddPetFragment}.
   */
  @FragmentScope
  @Subcomponent
  public interface AddPetFragmentSubcomponent extends AndroidInjector<AddPetFragment> {
    /**
     * Dagger implements this factory, which creates a subcomponent that injects one
     * AddPetFragment.
     */
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<AddPetFragment> { }
  }

  /**
   * Registers the subcomponent's factory in the Android injector map.
   */
  @Binds
  @IntoMap
  @ClassKey(AddPetFragment.class)
  abstract AndroidInjector.Factory<?> bindAddPetFragmentInjectorFactory(
          AddPetFragmentSubcomponent.Builder builder);
}
