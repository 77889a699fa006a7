/*
 * Registers LinkSuccessFragment, from the common link package, with dagger-android. The map entry
 * keyed by its class resolves to this module's subcomponent factory, which builds a new
 * fragment-scoped subcomponent for each injection.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui;

import ca.lorleria.feature.linkpatient.common.ui.LinkSuccessFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = PatientLinkSuccessFragmentModule.PatientLinkSuccessFragmentSubcomponent.class)
public abstract class PatientLinkSuccessFragmentModule {
  private PatientLinkSuccessFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(LinkSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindPatientLinkSuccessFragmentFactory(PatientLinkSuccessFragmentSubcomponent.PatientLinkSuccessFragmentSubcomponentFactory factory);

  @Subcomponent
  @FragmentScope
  public interface PatientLinkSuccessFragmentSubcomponent extends AndroidInjector<LinkSuccessFragment> {
    @Subcomponent.Factory
    interface PatientLinkSuccessFragmentSubcomponentFactory extends AndroidInjector.Factory<LinkSuccessFragment> {}
  }
}
