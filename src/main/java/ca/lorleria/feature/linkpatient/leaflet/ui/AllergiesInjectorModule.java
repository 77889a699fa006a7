/*
 * Registers a factory for AllergiesAndDiagnosesFragment in the dagger.android injector map, keyed
 * by that fragment's class. A dispatching injector asked for that fragment then builds the
 * fragment-scoped subcomponent declared below, and that subcomponent performs the injection.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui;

import ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses.AllergiesAndDiagnosesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@dagger.Module(subcomponents = { AllergiesInjectorModule.AllergiesSubcomponent.class })
public abstract class AllergiesInjectorModule {
    // Private because the module holds only abstract bindings and is never instantiated.
    private AllergiesInjectorModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(AllergiesAndDiagnosesFragment.class)
    abstract AndroidInjector.Factory<?> bindFactory(
            AllergiesSubcomponent.AllergiesSubcomponentFactory factory);

    @FragmentScope
    @Subcomponent
    public interface AllergiesSubcomponent extends
            AndroidInjector<AllergiesAndDiagnosesFragment> {

        @Subcomponent.Factory
        interface AllergiesSubcomponentFactory extends
                AndroidInjector.Factory<AllergiesAndDiagnosesFragment> {
        }
    }
}
