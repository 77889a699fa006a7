/*
 * Declares a fragment-scoped subcomponent that can inject ChooseProfileFragment. It adds that
 * subcomponent's factory to the map keyed by fragment class, which Android injection uses to find
 * the injector for a given fragment. The private constructor stops the module from being
 * subclassed.
 */
package ca.lorleria.feature.sharedprofiles.pick.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = {ChooseProfileSubcomponentModule.ChooseProfileFragmentSubcomponent.class})
public abstract class ChooseProfileSubcomponentModule {

    private ChooseProfileSubcomponentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(ChooseProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindFragmentInjectorFactory(
            ChooseProfileFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface ChooseProfileFragmentSubcomponent extends AndroidInjector<ChooseProfileFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChooseProfileFragment> {}
    }

}
