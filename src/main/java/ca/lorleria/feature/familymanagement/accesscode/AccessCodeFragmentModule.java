/*
 * Registers an injector factory for AccessCodeFragment under its class key in a multibound map. A
 * DispatchingAndroidInjector built from that map can then find the fragment-scoped subcomponent
 * when a fragment of that class asks to be injected.
 */
package ca.lorleria.feature.familymanagement.accesscode;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = AccessCodeFragmentModule.AccessCodeFragmentSubcomponent.class)
public abstract class AccessCodeFragmentModule {
  /**
   * The private constructor keeps other code from subclassing the module; Dagger only reads its
   * abstract declarations.
   */
  private AccessCodeFragmentModule() { }

  @Binds
  @ClassKey(AccessCodeFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      AccessCodeFragmentSubcomponent.AccessCodeFragmentSubcomponentBuilder builder);

  @FragmentScope
  @Subcomponent
  public interface AccessCodeFragmentSubcomponent extends AndroidInjector<AccessCodeFragment> {
    @Subcomponent.Factory
    interface AccessCodeFragmentSubcomponentBuilder extends AndroidInjector.Factory<AccessCodeFragment> {}
  }
}
