/*
 * Lets dagger.android inject HealthCardCoverageFragment. A fragment-scoped subcomponent, named for
 * the insurance screen, is declared, and its factory is bound into the injector-factory map under
 * the fragment's class key. The dispatching injector looks that key up when the fragment requests
 * injection.
 */
package ca.lorleria.feature.settings.pharmacy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(
        subcomponents = {
                UpdatePharmacyProfileInsuranceModule.UpdatePharmacyProfileInsuranceSubcomponent.class
        }
)
public abstract class UpdatePharmacyProfileInsuranceModule {
    // The module is never instantiated; it exists only for its binding declarations.
    private UpdatePharmacyProfileInsuranceModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface UpdatePharmacyProfileInsuranceSubcomponent
            extends AndroidInjector<HealthCardCoverageFragment> {
        @Subcomponent.Factory
        interface UpdatePharmacyProfileInsuranceSubcomponentFactory
                extends AndroidInjector.Factory<HealthCardCoverageFragment> {
        }
    }

    // Binds the subcomponent factory as the AndroidInjector.Factory keyed by
    // HealthCardCoverageFragment.class.
    @Binds
    @IntoMap
    @ClassKey(HealthCardCoverageFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(
            UpdatePharmacyProfileInsuranceSubcomponent.UpdatePharmacyProfileInsuranceSubcomponentFactory builder);
}
