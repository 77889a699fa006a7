/*
 * Declares a fragment-scoped subcomponent for ProfileDetailsFragment2 and puts its injector
 * factory into the class-keyed map that dagger-android reads when the fragment asks to be
 * injected.
 */
package ca.lorleria.feature.sharedprofiles.details.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = ProfileDetailsChildModule.ProfileDetailsChildSubcomponent.class)
public abstract class ProfileDetailsChildModule
{
    /**
     * The private constructor keeps this holder of binding declarations from being instantiated.
     */
    private ProfileDetailsChildModule()
    {
    }

    /**
     * The map key is the fragment class, so injection of a ProfileDetailsFragment2 resolves to
     * this subcomponent's factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ProfileDetailsFragment2.class)
    abstract AndroidInjector.Factory<?> bindProfileDetailsFragment2InjectorFactory(ProfileDetailsChildSubcomponent.ProfileDetailsChildSubcomponentBuilder builder);

    @Subcomponent
    @FragmentScope
    public interface ProfileDetailsChildSubcomponent extends AndroidInjector<ProfileDetailsFragment2>
    {
        @Subcomponent.Factory
        interface ProfileDetailsChildSubcomponentBuilder extends AndroidInjector.Factory<ProfileDetailsFragment2> {}
    }
}
