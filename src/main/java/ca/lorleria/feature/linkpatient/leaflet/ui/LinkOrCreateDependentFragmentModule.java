/*
 * Gives LinkOrCreateDependentFragment its own injector. The class-keyed map entry leads
 * DispatchingAndroidInjector to the subcomponent factory, which creates one fragment-scoped
 * subcomponent for each fragment it injects.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui;

import ca.lorleria.feature.linkpatient.common.ui.LinkOrCreateDependentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = LinkOrCreateDependentFragmentModule.LinkOrCreateDependentFragmentSubcomponent.class)
public abstract class LinkOrCreateDependentFragmentModule {
  private LinkOrCreateDependentFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(LinkOrCreateDependentFragment.class)
  abstract AndroidInjector.Factory<?> bindLinkOrCreateDependentFragmentFactory(LinkOrCreateDependentFragmentSubcomponent.LinkOrCreateDependentFragmentSubcomponentFactory factory);

  @Subcomponent
  @FragmentScope
  public interface LinkOrCreateDependentFragmentSubcomponent extends AndroidInjector<LinkOrCreateDependentFragment> {
    @Subcomponent.Factory
    interface LinkOrCreateDependentFragmentSubcomponentFactory extends AndroidInjector.Factory<LinkOrCreateDependentFragment> {}
  }
}
