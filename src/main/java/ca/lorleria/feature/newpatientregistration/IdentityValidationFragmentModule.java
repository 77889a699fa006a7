package ca.lorleria.feature.newpatientregistration;

import ca.lorleria.feature.newpatientregistration.identityvalidation.IdentityValidationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

/**
 * This is a Dagger module for the {@link IdentityValidationFragment}.
 *
 * <p>Binds the Android injector factory of the fragment's subcomponent. This allows to inject
 * members in the {@link IdentityValidationFragment}.
 */
@Module(subcomponents = IdentityValidationFragmentModule.IdentityValidationFragmentSubcomponent.class)
public abstract class IdentityValidationFragmentModule {

    /**
     * Private constructor: the module only declares bindings and is never instantiated.
     */
    private IdentityValidationFragmentModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface IdentityValidationFragmentSubcomponent
        extends AndroidInjector<IdentityValidationFragment> {

        @Subcomponent.Factory
        interface IdentityValidationFragmentSubcomponentFactory extends AndroidInjector.Factory<IdentityValidationFragment> {
        }
    }

    /**
     * Keys the factory by IdentityValidationFragment.class. DispatchingAndroidInjector matches the
     * runtime class, and a duplicate key fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(IdentityValidationFragment.class)
    abstract AndroidInjector.Factory<?> bindIdentityValidationFragmentInjectorFactory(
            IdentityValidationFragmentSubcomponent.IdentityValidationFragmentSubcomponentFactory builder);
}
