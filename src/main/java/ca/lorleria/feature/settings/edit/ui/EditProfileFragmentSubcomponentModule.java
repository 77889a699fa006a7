/*
 * Declares the fragment-scoped subcomponent for EditProfileFragment and registers its factory in
 * Dagger's class-keyed injector map. DispatchingAndroidInjector looks up that map to find the
 * factory when the fragment asks to be injected.
 */
package ca.lorleria.feature.settings.edit.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = EditProfileFragmentSubcomponentModule.EditProfileFragmentSubcomponent.class)
public abstract class EditProfileFragmentSubcomponentModule {
  /**
   * The constructor is private because the module only holds abstract binding declarations and is
   * never instantiated.
   */
  private EditProfileFragmentSubcomponentModule() {
  }

  @FragmentScope
  @Subcomponent
  public interface EditProfileFragmentSubcomponent extends AndroidInjector<EditProfileFragment> {
    @Subcomponent.Factory
    interface EditProfileFragmentSubcomponentFactory extends AndroidInjector.Factory<EditProfileFragment> {
    }
  }

  /**
   * The key is EditProfileFragment.class, so only that fragment class resolves to this factory.
   */
  @ClassKey(EditProfileFragment.class)
  @IntoMap
  @Binds
  abstract AndroidInjector.Factory<?> bindFactory(
      EditProfileFragmentSubcomponent.EditProfileFragmentSubcomponentFactory builder);
}
