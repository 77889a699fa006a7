/*
 * Lets dagger.android inject PharmacyDemographicsFragment. A fragment-scoped subcomponent, named
 * for the address screen that hosts this fragment, is declared, and its factory is bound into the
 * injector-factory map under the fragment's class key.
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
        UpdatePharmacyProfileAddressModule.UpdatePharmacyProfileAddressSubcomponent.class
    }
)
public abstract class UpdatePharmacyProfileAddressModule {
    // The module only holds binding declarations, so it is never instantiated.
    private UpdatePharmacyProfileAddressModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface UpdatePharmacyProfileAddressSubcomponent
            extends AndroidInjector<PharmacyDemographicsFragment> {
        @Subcomponent.Factory
        interface UpdatePharmacyProfileAddressSubcomponentFactory
                extends AndroidInjector.Factory<PharmacyDemographicsFragment> {
        }
    }

    // The subcomponent factory is exposed as the AndroidInjector.Factory for
    // PharmacyDemographicsFragment.class, so the dispatching injector can find it by the
    // fragment's class.
    @Binds
    @IntoMap
    @ClassKey(PharmacyDemographicsFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(
            UpdatePharmacyProfileAddressSubcomponent.UpdatePharmacyProfileAddressSubcomponentFactory builder);
}
