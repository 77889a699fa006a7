/*
 * Registers a fragment-scoped subcomponent that injects SelectFamilyMemberTypeFragment. It adds
 * that subcomponent's factory to the class-keyed multibinding map read by
 * DispatchingAndroidInjector. When a SelectFamilyMemberTypeFragment is injected, the dispatcher
 * finds this factory under SelectFamilyMemberTypeFragment.class, creates a new subcomponent and
 * injects through it.
 */
package ca.lorleria.feature.familymanagement;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = SelectFamilyMemberTypeFragmentModule.SelectFamilyMemberTypeFragmentSubcomponent.class)
public abstract class SelectFamilyMemberTypeFragmentModule {

  @Subcomponent
  @FragmentScope
  public interface SelectFamilyMemberTypeFragmentSubcomponent extends AndroidInjector<SelectFamilyMemberTypeFragment> {

    /**
     * Each create call yields a separate subcomponent, so each fragment gets its own fragment
     * scope.
     */
    @Subcomponent.Factory
    interface SelectFamilyMemberTypeFragmentSubcomponentFactory extends
        AndroidInjector.Factory<SelectFamilyMemberTypeFragment> {

    }
  }

  /**
   * Private constructor; only abstract bindings are declared, and nothing outside this class can
   * subclass the module.
   */
  private SelectFamilyMemberTypeFragmentModule() {
  }

  /**
   * The class key has to match the fragment's runtime class exactly, because the dispatcher looks
   * factories up by that class.
   */
  @Binds
  @ClassKey(SelectFamilyMemberTypeFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindSelectFamilyMemberTypeFragmentInjectorFactory(
      SelectFamilyMemberTypeFragmentSubcomponent.SelectFamilyMemberTypeFragmentSubcomponentFactory factory
  );
}
