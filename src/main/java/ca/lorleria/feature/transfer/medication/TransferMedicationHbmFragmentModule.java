/*
 * Declares the Dagger subcomponent that injects TransferMedicationHbmFragment and registers its
 * factory in the AndroidInjector map under that fragment class, so a DispatchingAndroidInjector
 * can find it.
 */
package ca.lorleria.feature.transfer.medication;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = TransferMedicationHbmFragmentModule.TransferMedicationHbmFragmentSubcomponent.class)
public abstract class TransferMedicationHbmFragmentModule {
    /**
     * The private constructor blocks instances; the module only holds binding declarations.
     */
    private TransferMedicationHbmFragmentModule() {

    }

    /**
     * The key is the exact fragment class, because lookups use the runtime class of the fragment
     * being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(TransferMedicationHbmFragment.class)
    abstract AndroidInjector.Factory<?> bindTransferMedicationHbmFragmentInjectorFactory(TransferMedicationHbmFragmentSubcomponent.Builder builder);

    /**
     * Scoped bindings inside the subcomponent live as long as one subcomponent, and one
     * subcomponent is made for each fragment injection.
     */
    @FragmentScope
    @Subcomponent
    public interface TransferMedicationHbmFragmentSubcomponent extends dagger.android.AndroidInjector<TransferMedicationHbmFragment> {
        @Subcomponent.Factory
        interface Builder extends dagger.android.AndroidInjector.Factory<TransferMedicationHbmFragment> {}
    }
}
