/*
 * Registers a fragment-scoped injector for ConfirmPendingPatientLinkFragment. The nested
 * subcomponent injects that fragment, and its factory is put into Dagger's class-keyed injector
 * map so a DispatchingAndroidInjector can find it by the fragment's class.
 */
package ca.lorleria.feature.linkpatient.self.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

/**
 * Subcomponent for injecting the {@link ConfirmPendingPatientLinkFragment}.
 *
 */
@Module(subcomponents = ConfirmPendingPatientLinkSubcomponentModule.ConfirmPendingPatientLinkSubcomponent.class)
public abstract class ConfirmPendingPatientLinkSubcomponentModule {

    /**
     * Private constructor: Dagger only reads this module's annotations and never creates it.
     */
    private ConfirmPendingPatientLinkSubcomponentModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface ConfirmPendingPatientLinkSubcomponent extends AndroidInjector<ConfirmPendingPatientLinkFragment> {
        @Subcomponent.Factory
        interface ConfirmPendingPatientLinkSubcomponentFactory extends AndroidInjector.Factory<ConfirmPendingPatientLinkFragment> {
        }
    }

    /**
     * The ClassKey must be the same type the subcomponent injects, since the dispatching lookup
     * matches on the fragment's class.
     */
    @Binds
    @ClassKey(ConfirmPendingPatientLinkFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindSubcomponentFactory(ConfirmPendingPatientLinkSubcomponent.ConfirmPendingPatientLinkSubcomponentFactory factory);
}
