/*
 * Registers the subcomponent factory for ChooseProfileTypeFragment in Dagger's class-keyed map of
 * AndroidInjector factories. dagger.android looks the factory up by the fragment's class at
 * injection time. The subcomponent carries FragmentScope, so fragment-scoped bindings live once
 * per injected fragment.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

/**
 * This class is a Dagger2 generated component module
 */
@Module(subcomponents = {ChooseProfileFragmentModule.ChooseProfileTypeFragmentSubcomponent.class})
public abstract class ChooseProfileFragmentModule {
    // The constructor is private and the class is abstract, so the class can be neither
    // instantiated nor subclassed from outside.
    private ChooseProfileFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(ChooseProfileTypeFragment.class)
    abstract AndroidInjector.Factory<?> bindSubcomponentFactory
            (ChooseProfileTypeFragmentSubcomponent.ChooseProfileFragmentSubcomponentFactory builder);

    @FragmentScope
    @Subcomponent
    public interface ChooseProfileTypeFragmentSubcomponent extends AndroidInjector<ChooseProfileTypeFragment> {
        @Subcomponent.Factory
        interface ChooseProfileFragmentSubcomponentFactory extends AndroidInjector.Factory<ChooseProfileTypeFragment> {
        }
    }
}
