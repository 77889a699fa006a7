/*
 * Maps SecurityQuestionsFragment, from the common link package, to a fragment-scoped subcomponent
 * factory. This lets a DispatchingAndroidInjector holding this entry build a subcomponent and
 * inject each such fragment.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui;

import ca.lorleria.feature.linkpatient.common.ui.SecurityQuestionsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = SecurityQuestionsFragmentModule.SecurityQuestionsFragmentSubcomponent.class)
public abstract class SecurityQuestionsFragmentModule {
  private SecurityQuestionsFragmentModule() {
  }
  @Binds
  @IntoMap
  @ClassKey(SecurityQuestionsFragment.class)
  abstract AndroidInjector.Factory<?> bindSecurityQuestionsFragmentFactory(SecurityQuestionsFragmentSubcomponent.SecurityQuestionsFragmentSubcomponentFactory factory);

  @Subcomponent
  @FragmentScope
  public interface SecurityQuestionsFragmentSubcomponent extends AndroidInjector<SecurityQuestionsFragment> {
    /**
     * Dagger implements this factory. Its create method takes the fragment and returns the
     * subcomponent whose inject fills that fragment.
     */
    @Subcomponent.Factory
    interface SecurityQuestionsFragmentSubcomponentFactory extends AndroidInjector.Factory<SecurityQuestionsFragment> {}
  }
}
