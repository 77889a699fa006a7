/*
 * Registers an Android injector for ChangeProfileFragment. It declares a fragment-scoped
 * subcomponent and binds that subcomponent's factory into Dagger's class-keyed map, where
 * DispatchingAndroidInjector looks it up by the fragment's class.
 */
package ca.lorleria.feature.profile;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@dagger.Module(subcomponents = ProfileFragmentModule.ProfileFragmentSubcomponent.class)
public abstract class ProfileFragmentModule {

    @Subcomponent
    @FragmentScope
    public interface ProfileFragmentSubcomponent
            extends AndroidInjector<ChangeProfileFragment> {

        @Subcomponent.Factory
        interface ProfileFragmentSubcomponentFactory
                extends AndroidInjector.Factory<ChangeProfileFragment> {
        }
    }

    /**
     * Private so the module is never instantiated; its binding is abstract.
     */
    private ProfileFragmentModule() {
    }

    @Binds
    @ClassKey(ChangeProfileFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindFactory(
            ProfileFragmentSubcomponent.ProfileFragmentSubcomponentFactory factory);
}
