/*
 * Declares the Dagger subcomponent that injects TransferMedicationFragment and adds its factory to
 * the AndroidInjector map under the fragment's class, where a DispatchingAndroidInjector can find
 * it.
 */
package ca.lorleria.feature.transfer.medication;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = TransferMedicationFragmentModule.TransferMedicationFragmentSubcomponent.class)
public abstract class TransferMedicationFragmentModule {
    /**
     * The private constructor blocks instances; only the abstract binding and the nested
     * subcomponent are used.
     */
    private TransferMedicationFragmentModule() {

    }

    /**
     * The key must be the exact fragment class, because the dispatching injector looks entries up
     * by the runtime class of the fragment being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(TransferMedicationFragment.class)
    abstract AndroidInjector.Factory<?> bindTransferMedicationFragmentInjectorFactory(TransferMedicationFragmentSubcomponent.Builder builder);

    /**
     * The Factory-annotated Builder lets Dagger create one subcomponent for each fragment passed
     * to its create method.
     */
    @FragmentScope
    @Subcomponent
    public interface TransferMedicationFragmentSubcomponent extends dagger.android.AndroidInjector<TransferMedicationFragment> {
        @Subcomponent.Factory
        interface Builder extends dagger.android.AndroidInjector.Factory<TransferMedicationFragment> {}
    }
}
