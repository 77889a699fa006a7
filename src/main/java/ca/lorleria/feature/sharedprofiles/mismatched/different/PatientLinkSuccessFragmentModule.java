/*
 * Registers an injector factory for LinkSuccessFragment in Dagger's Android injection map. When
 * such a fragment asks to be injected, the lookup by its class finds this factory, which builds a
 * fragment-scoped subcomponent that fills the fragment's fields.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.different;

import ca.lorleria.feature.linkpatient.common.ui.LinkSuccessFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = {PatientLinkSuccessFragmentModule.PatientLinkSuccessFragmentSubcomponent.class})
public abstract class PatientLinkSuccessFragmentModule {

  private PatientLinkSuccessFragmentModule() {
  }

  // Binds the subcomponent's factory under the key LinkSuccessFragment.class, so only that exact
  // class is routed here.
  @Binds
  @IntoMap
  @ClassKey(LinkSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindPatientLinkSuccessFragmentInjectorFactory(
          PatientLinkSuccessFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface PatientLinkSuccessFragmentSubcomponent extends AndroidInjector<LinkSuccessFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<LinkSuccessFragment> {
    }
  }
}
