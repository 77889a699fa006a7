/*
 * Lets dagger.android inject AllergiesAndDiagnosesFragment. A fragment-scoped subcomponent is
 * declared, and its factory is bound into the injector-factory map under the fragment's class key,
 * which the dispatching injector searches when the fragment requests injection.
 */
package ca.lorleria.feature.settings.pharmacy;

import ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses.AllergiesAndDiagnosesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(
    subcomponents = {
        AllergiesAndDiagnosesModule.AllergiesAndDiagnosesSubcomponent.class
    }
)
public abstract class AllergiesAndDiagnosesModule {
    // The module only carries binding declarations and is never instantiated.
    private AllergiesAndDiagnosesModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface AllergiesAndDiagnosesSubcomponent
            extends AndroidInjector<AllergiesAndDiagnosesFragment> {
        @Subcomponent.Factory
        interface AllergiesAndDiagnosesSubcomponentFactory
                extends AndroidInjector.Factory<AllergiesAndDiagnosesFragment> {
        }
    }

    // @Binds makes the subcomponent factory serve as AndroidInjector.Factory. @IntoMap with
    // @ClassKey adds it to the map keyed by AllergiesAndDiagnosesFragment.class.
    @Binds
    @IntoMap
    @ClassKey(AllergiesAndDiagnosesFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(
            AllergiesAndDiagnosesSubcomponent.AllergiesAndDiagnosesSubcomponentFactory builder);
}
