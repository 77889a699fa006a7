/*
 * Adds HealthCardCoverageFragment to the dagger.android injector map under its class key. It binds
 * a factory for a fragment-scoped subcomponent, which does the injection when a dispatching
 * injector is asked for that fragment.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui;

import ca.lorleria.feature.settings.pharmacy.HealthCardCoverageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@dagger.Module(subcomponents = { PharmacyInjectorModule.PharmacySubcomponent.class })
public abstract class PharmacyInjectorModule {
    // Private because the module only declares abstract bindings and is never instantiated.
    private PharmacyInjectorModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(HealthCardCoverageFragment.class)
    abstract AndroidInjector.Factory<?> bindFactory(
            PharmacySubcomponent.PharmacySubcomponentFactory factory);

    @FragmentScope
    @Subcomponent
    public interface PharmacySubcomponent extends
            AndroidInjector<HealthCardCoverageFragment> {

        @Subcomponent.Factory
        interface PharmacySubcomponentFactory extends
                AndroidInjector.Factory<HealthCardCoverageFragment> {
        }
    }
}
