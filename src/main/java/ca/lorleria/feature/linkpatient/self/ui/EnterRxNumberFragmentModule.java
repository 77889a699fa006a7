/*
 * Registers a fragment-scoped injector for VerifyPrescriptionFragment. The nested subcomponent
 * injects that fragment, and its factory goes into the class-keyed AndroidInjector map under
 * VerifyPrescriptionFragment.class.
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
 * Subcomponent for injecting the {@link VerifyPrescriptionFragment}.
 *
 */
@Module(subcomponents = EnterRxNumberFragmentModule.EnterRxNumberFragmentSubcomponent.class)
public abstract class EnterRxNumberFragmentModule {

    /**
     * Not instantiated; Dagger only reads its annotations.
     */
    private EnterRxNumberFragmentModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface EnterRxNumberFragmentSubcomponent extends AndroidInjector<VerifyPrescriptionFragment> {
        @Subcomponent.Factory
        interface EnterRxNumberFragmentSubcomponentFactory extends AndroidInjector.Factory<VerifyPrescriptionFragment> {
        }
    }

    /**
     * The key and the subcomponent's injected type are both VerifyPrescriptionFragment, which is
     * what the dispatching lookup matches on.
     */
    @Binds
    @ClassKey(VerifyPrescriptionFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindSubcomponentFactory(EnterRxNumberFragmentSubcomponent.EnterRxNumberFragmentSubcomponentFactory factory);
}
