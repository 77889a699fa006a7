/*
 * Registers a Dagger subcomponent for NewRxSubmitFragment and puts its factory into the
 * AndroidInjector factory map under the fragment's class. When DispatchingAndroidInjector injects
 * such a fragment, it finds this entry, creates the subcomponent in FragmentScope and lets it
 * inject the fragment.
 */
package ca.lorleria.feature.rx.submit.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(
        subcomponents = RxSubmitNewFragmentModule.RxSubmitNewFragmentSubcomponent.class
)
public abstract class RxSubmitNewFragmentModule {
  /**
   * Private constructor, because the class only carries binding declarations.
   */
  private RxSubmitNewFragmentModule() {
  }

  /**
   * Puts the subcomponent factory into the map keyed by NewRxSubmitFragment.class, which
   * DispatchingAndroidInjector uses to inject that fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(NewRxSubmitFragment.class)
  abstract AndroidInjector.Factory<?> bindRxSubmitNewFragmentInjectorFactory(
      RxSubmitNewFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface RxSubmitNewFragmentSubcomponent extends AndroidInjector<NewRxSubmitFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<NewRxSubmitFragment> {}
  }
}
