/*
 * Registers the subcomponent factory for PatientLinkingErrorFragment in Dagger's class-keyed map
 * of AndroidInjector factories. dagger.android finds the factory by the fragment's class when
 * injecting. The subcomponent carries FragmentScope, so fragment-scoped bindings live once per
 * injected fragment.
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
@Module(subcomponents = {PatientLinkingErrorFragmentModule.PatientLinkingErrorFragmentSubcomponent.class})
public abstract class PatientLinkingErrorFragmentModule {
    // The constructor is private and the class is abstract, so the class can be neither
    // instantiated nor subclassed from outside.
    private PatientLinkingErrorFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(PatientLinkingErrorFragment.class)
    abstract AndroidInjector.Factory<?> bindSubcomponentFactory
            (PatientLinkingErrorFragmentSubcomponent.PatientLinkingErrorFragmentSubcomponentFactory builder);

    @FragmentScope
    @Subcomponent
    public interface PatientLinkingErrorFragmentSubcomponent extends AndroidInjector<PatientLinkingErrorFragment> {
        @Subcomponent.Factory
        interface PatientLinkingErrorFragmentSubcomponentFactory extends AndroidInjector.Factory<PatientLinkingErrorFragment> {
        }
    }
}
