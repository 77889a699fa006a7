package ca.lorleria.feature.newpatientregistration;

import ca.lorleria.feature.newpatientregistration.generaldemographic.GeneralDemographicFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

/**
 * This is a Dagger module for the {@link GeneralDemographicFragment}.
 *
 * <p>Binds the Android injector factory of the fragment's subcomponent. This allows to inject
 * members in the {@link GeneralDemographicFragment}.
 */
@Module(subcomponents = GeneralDemographicFragmentModule.GeneralDemographicFragmentSubcomponent.class)
public abstract class GeneralDemographicFragmentModule {

    /**
     * Private constructor: the module only declares bindings and is never instantiated.
     */
    private GeneralDemographicFragmentModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface GeneralDemographicFragmentSubcomponent
        extends AndroidInjector<GeneralDemographicFragment> {

        @Subcomponent.Factory
        interface GeneralDemographicFragmentSubcomponentFactory extends AndroidInjector.Factory<GeneralDemographicFragment> {
        }
    }

    /**
     * Adds the factory to the map keyed by GeneralDemographicFragment.class. The lookup uses the
     * runtime class, and a second entry with this key fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(GeneralDemographicFragment.class)
    abstract AndroidInjector.Factory<?> bindGeneralDemographicFragmentInjectorFactory(
            GeneralDemographicFragmentSubcomponent.GeneralDemographicFragmentSubcomponentFactory builder);
}
