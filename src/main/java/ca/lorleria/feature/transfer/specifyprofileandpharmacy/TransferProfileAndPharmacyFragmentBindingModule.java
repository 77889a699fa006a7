/*
 * Registers an injector factory for SpecifyProfileAndPharmacyFragment. The module declares a
 * fragment-scoped subcomponent and binds that subcomponent's factory into a map keyed by class,
 * which a DispatchingAndroidInjector looks up when the fragment asks to be injected.
 */
package ca.lorleria.feature.transfer.specifyprofileandpharmacy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import scope.FragmentScope;

@Module(subcomponents = TransferProfileAndPharmacyFragmentBindingModule
        .TransferProfileAndPharmacyFragmentSubcomponent.class)
public abstract class TransferProfileAndPharmacyFragmentBindingModule {
    /**
     * The module holds only abstract bindings, so no instance of it is ever needed.
     */
    private TransferProfileAndPharmacyFragmentBindingModule() {

    }

    /**
     * The ClassKey must be the fragment class that requests injection, because the map is looked
     * up by that class.
     */
    @Binds
    @ClassKey(SpecifyProfileAndPharmacyFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindFragmentFactory(
            TransferProfileAndPharmacyFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface TransferProfileAndPharmacyFragmentSubcomponent extends AndroidInjector<SpecifyProfileAndPharmacyFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<SpecifyProfileAndPharmacyFragment> {
        }
    }
}
