/*
 * Declares the fragment-scoped subcomponent that injects ProfileDetailsFragment. Its factory is
 * placed into the class-keyed injector map, so dagger-android can find it when the fragment asks
 * to be injected.
 */
package ca.lorleria.feature.sharedprofiles.details.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

/**
 * Registers the Android injector factory for {@link ProfileDetailsFragment}.
 */
@Module(subcomponents = ProfileDetailsFragmentModule.ProfileDetailsFragmentSubcomponent.class)
public abstract class ProfileDetailsFragmentModule
{
    /**
     * The private constructor keeps this holder of binding declarations from being instantiated.
     */
    private ProfileDetailsFragmentModule()
    {
    }

    @Binds
    @IntoMap
    @ClassKey(ProfileDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindProfileDetailsFragmentInjectorFactory(ProfileDetailsFragmentSubcomponent.ProfileDetailsFragmentSubcomponentBuilder builder);

    @Subcomponent
    @FragmentScope
    public interface ProfileDetailsFragmentSubcomponent extends AndroidInjector<ProfileDetailsFragment>
    {
        /**
         * The factory interface adds no methods and only fixes the fragment type for
         * AndroidInjector.Factory.
         */
        @Subcomponent.Factory
        interface ProfileDetailsFragmentSubcomponentBuilder extends AndroidInjector.Factory<ProfileDetailsFragment> {}
    }
}
