/*
 * Declares a fragment-scoped subcomponent for ProfileUnlinkedFragment and puts its factory into
 * the class-keyed injector map. The Android injector can then find how to inject that fragment
 * from its runtime class.
 */
package ca.lorleria.feature.sharedprofiles.unlink.ui;

import scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProfileUnlinkedFragmentSubcomponentModule.ProfileUnlinkedFragmentSubcomponent.class
)
abstract public class ProfileUnlinkedFragmentSubcomponentModule {

    private ProfileUnlinkedFragmentSubcomponentModule() {}

    @Binds
    @IntoMap
    @ClassKey(ProfileUnlinkedFragment.class)
    abstract AndroidInjector.Factory<?> bindProfileUnlinkedFragmentInjectorFactory(ProfileUnlinkedFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface ProfileUnlinkedFragmentSubcomponent extends AndroidInjector<ProfileUnlinkedFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<ProfileUnlinkedFragment> {}
    }
}
