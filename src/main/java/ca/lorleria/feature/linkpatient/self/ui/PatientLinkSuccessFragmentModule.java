/*
 * Registers a fragment-scoped injector for LinkSuccessFragment, shared from the common package, by
 * putting its subcomponent factory into the class-keyed AndroidInjector map.
 */
package ca.lorleria.feature.linkpatient.self.ui;

import ca.lorleria.feature.linkpatient.common.ui.LinkSuccessFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

/**
 * Subcomponent for injecting the {@link LinkSuccessFragment}.
 *
 */
@Module(subcomponents = PatientLinkSuccessFragmentModule.PatientLinkSuccessFragmentSubcomponent.class)
public abstract class PatientLinkSuccessFragmentModule {

    /**
     * Private constructor: the module is never instantiated.
     */
    private PatientLinkSuccessFragmentModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface PatientLinkSuccessFragmentSubcomponent extends AndroidInjector<LinkSuccessFragment> {
        @Subcomponent.Factory
        interface PatientLinkSuccessFragmentSubcomponentFactory extends AndroidInjector.Factory<LinkSuccessFragment> {
        }
    }

    /**
     * Keyed by LinkSuccessFragment.class so injection requests from that fragment reach this
     * factory.
     */
    @Binds
    @ClassKey(LinkSuccessFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindSubcomponentFactory(PatientLinkSuccessFragmentSubcomponent.PatientLinkSuccessFragmentSubcomponentFactory factory);
}
