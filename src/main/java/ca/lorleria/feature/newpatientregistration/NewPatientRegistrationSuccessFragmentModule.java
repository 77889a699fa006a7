package ca.lorleria.feature.newpatientregistration;

import app.verification.IdConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

/**
 * This is a Dagger module for the {@link IdConfirmationFragment}.
 *
 * <p>Binds the Android injector factory of the fragment's subcomponent. This allows to inject
 * members in the {@link IdConfirmationFragment}.
 */
@Module(subcomponents = NewPatientRegistrationSuccessFragmentModule.NewPatientRegistrationSuccessFragmentSubcomponent.class)
public abstract class NewPatientRegistrationSuccessFragmentModule {

    /**
     * Private constructor: the module only declares bindings and is never instantiated.
     */
    private NewPatientRegistrationSuccessFragmentModule() {
    }

    /**
     * Despite the success-fragment name, this subcomponent injects IdConfirmationFragment, and a
     * new one is created for each injection.
     */
    @FragmentScope
    @Subcomponent
    public interface NewPatientRegistrationSuccessFragmentSubcomponent
        extends AndroidInjector<IdConfirmationFragment> {

        @Subcomponent.Factory
        interface NewPatientRegistrationSuccessFragmentSubcomponentFactory extends AndroidInjector.Factory<IdConfirmationFragment> {
        }
    }

    /**
     * Keys the factory by IdConfirmationFragment.class, which is the type actually looked up when
     * injecting. Another binding under this key anywhere in the component fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(IdConfirmationFragment.class)
    abstract AndroidInjector.Factory<?> bindNewPatientRegistrationSuccessFragmentInjectorFactory(
            NewPatientRegistrationSuccessFragmentSubcomponent.NewPatientRegistrationSuccessFragmentSubcomponentFactory builder);
}
