/*
 * Registers, keyed by ProfilesDifferentFragment's class, the factory of a fragment-scoped
 * subcomponent. A request to inject that fragment is then routed to this subcomponent, which fills
 * the fragment's fields.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.different;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = {ProfilesDifferentFragmentModule.ProfilesDifferentFragmentSubcomponent.class})
public abstract class ProfilesDifferentFragmentModule {

  // Dagger uses only the abstract binding below, so no instance is ever made.
  private ProfilesDifferentFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProfilesDifferentFragment.class)
  abstract AndroidInjector.Factory<?> bindDifferentProfilesFragmentInjectorFactory(
          ProfilesDifferentFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface ProfilesDifferentFragmentSubcomponent extends AndroidInjector<ProfilesDifferentFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<ProfilesDifferentFragment> {
    }
  }
}
