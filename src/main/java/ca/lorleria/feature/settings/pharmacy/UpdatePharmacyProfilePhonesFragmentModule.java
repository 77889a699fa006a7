/*
 * Registers a subcomponent that injects UpdatePharmacyProfilePhonesFragment. It also adds that
 * subcomponent's factory to the class-keyed map that a DispatchingAndroidInjector searches when
 * the fragment asks to be injected.
 */
package ca.lorleria.feature.settings.pharmacy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = UpdatePharmacyProfilePhonesFragmentModule.UpdatePharmacyProfilePhonesFragmentSubcomponent.class)
public abstract class UpdatePharmacyProfilePhonesFragmentModule {
    private UpdatePharmacyProfilePhonesFragmentModule() {}
    @Subcomponent
    @FragmentScope
    public interface UpdatePharmacyProfilePhonesFragmentSubcomponent extends AndroidInjector<UpdatePharmacyProfilePhonesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpdatePharmacyProfilePhonesFragment> {}
    }
    /**
     * If no other binding supplies a factory for this class, injecting the fragment without this
     * map entry finds nothing and fails.
     */
    @Binds
    @IntoMap
    @ClassKey(UpdatePharmacyProfilePhonesFragment.class)
    abstract AndroidInjector.Factory<?> bindFragmentInjectorFactory(
            UpdatePharmacyProfilePhonesFragmentSubcomponent.Factory factory
    );
}
