package ca.lorleria.feature.newpatientregistration;

import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.AllergiesAndDiagnosesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

/**
 * This is a Dagger module for the {@link AllergiesAndDiagnosesFragment}.
 *
 * <p>Binds the Android injector factory of the fragment's subcomponent. This allows to inject
 * members in the {@link AllergiesAndDiagnosesFragment}.
 */
@Module(subcomponents = AllergiesAndDiagnosesFragmentModule.AllergiesAndDiagnosesFragmentSubcomponent.class)
public abstract class AllergiesAndDiagnosesFragmentModule {

    /**
     * Private constructor: the module only declares bindings and is never instantiated.
     */
    private AllergiesAndDiagnosesFragmentModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface AllergiesAndDiagnosesFragmentSubcomponent
        extends AndroidInjector<AllergiesAndDiagnosesFragment> {

        @Subcomponent.Factory
        interface AllergiesAndDiagnosesFragmentSubcomponentFactory extends AndroidInjector.Factory<AllergiesAndDiagnosesFragment> {
        }
    }

    /**
     * Adds the factory to the map under AllergiesAndDiagnosesFragment.class.
     * DispatchingAndroidInjector looks up by the fragment's runtime class, and a duplicate key
     * fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(AllergiesAndDiagnosesFragment.class)
    abstract AndroidInjector.Factory<?> bindAllergiesAndDiagnosesFragmentInjectorFactory(
            AllergiesAndDiagnosesFragmentSubcomponent.AllergiesAndDiagnosesFragmentSubcomponentFactory builder);
}
