/*
 * Declares the fragment-scoped subcomponent that injects ChangeProfilesFragment and registers its
 * factory in a map keyed by ChangeProfilesFragment.class. A DispatchingAndroidInjector looks up
 * that key to find the factory when the fragment asks to be injected.
 */
package ca.lorleria.feature.profile;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = ChangeProfilesSubcomponentModule.ChangeProfilesFragmentSubcomponent.class)
public abstract class ChangeProfilesSubcomponentModule {

    @Subcomponent
    @FragmentScope
    public interface ChangeProfilesFragmentSubcomponent extends AndroidInjector<ChangeProfilesFragment> {

        @Subcomponent.Factory
        interface ChangeProfilesFragmentSubcomponentFactory extends AndroidInjector.Factory<ChangeProfilesFragment> {}
    }

    /**
     * The module only supplies bindings and is never instantiated.
     */
    private ChangeProfilesSubcomponentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(ChangeProfilesFragment.class)
    abstract AndroidInjector.Factory<?> bindFragmentInjectorFactory(ChangeProfilesFragmentSubcomponent.ChangeProfilesFragmentSubcomponentFactory factory);
}
