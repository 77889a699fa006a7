package ca.lorleria.feature.newpatientregistration;

import ca.lorleria.feature.newpatientregistration.insurance.NewPatientInsuranceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

/**
 * This is a Dagger module for the {@link NewPatientInsuranceFragment}.
 *
 * <p>Binds the Android injector factory of the fragment's subcomponent. This allows to inject
 * members in the {@link NewPatientInsuranceFragment}.
 */
@Module(subcomponents = InsuranceFragmentModule.InsuranceFragmentSubcomponent.class)
public abstract class InsuranceFragmentModule {

    /**
     * Private constructor: the module only declares bindings and is never instantiated.
     */
    private InsuranceFragmentModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface InsuranceFragmentSubcomponent
        extends AndroidInjector<NewPatientInsuranceFragment> {

        @Subcomponent.Factory
        interface InsuranceFragmentSubcomponentFactory extends AndroidInjector.Factory<NewPatientInsuranceFragment> {
        }
    }

    /**
     * The map key is NewPatientInsuranceFragment.class, not a type named Insurance. Injection
     * looks up the runtime class, and a repeated key fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(NewPatientInsuranceFragment.class)
    abstract AndroidInjector.Factory<?> bindInsuranceFragmentInjectorFactory(
            InsuranceFragmentSubcomponent.InsuranceFragmentSubcomponentFactory builder);
}
