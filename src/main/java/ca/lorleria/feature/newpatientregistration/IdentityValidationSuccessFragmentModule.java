package ca.lorleria.feature.newpatientregistration;

import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

/**
 * This is a Dagger module for the {@link SuccessConfirmationFragment}.
 *
 * <p>Binds the Android injector factory of the fragment's subcomponent. This allows to inject
 * members in the {@link SuccessConfirmationFragment}.
 */
@Module(subcomponents = IdentityValidationSuccessFragmentModule.IdentityValidationSuccessFragmentSubcomponent.class)
public abstract class IdentityValidationSuccessFragmentModule {

    /**
     * Private constructor: the module only declares bindings and is never instantiated.
     */
    private IdentityValidationSuccessFragmentModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface IdentityValidationSuccessFragmentSubcomponent
        extends AndroidInjector<SuccessConfirmationFragment> {

        @Subcomponent.Factory
        interface IdentityValidationSuccessFragmentSubcomponentFactory extends AndroidInjector.Factory<SuccessConfirmationFragment> {
        }
    }

    /**
     * Keys the factory by SuccessConfirmationFragment.class. The fragments module also contributes
     * an injector for this class, and two entries with one key in one component fail the build.
     */
    @Binds
    @IntoMap
    @ClassKey(SuccessConfirmationFragment.class)
    abstract AndroidInjector.Factory<?> bindIdentityValidationSuccessFragmentInjectorFactory(
            IdentityValidationSuccessFragmentSubcomponent.IdentityValidationSuccessFragmentSubcomponentFactory builder);
}
