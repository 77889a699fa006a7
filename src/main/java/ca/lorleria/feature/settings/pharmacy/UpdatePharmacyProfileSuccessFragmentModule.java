/*
 * Does the same registration for UpdatePharmacyProfileSuccessFragment, which comes from the
 * updateprofilesuccess subpackage. A new subcomponent is created for each injection, and objects
 * in FragmentScope are shared only within that one subcomponent; its factory is bound into the
 * class-keyed injector map.
 */
package ca.lorleria.feature.settings.pharmacy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ca.lorleria.feature.settings.pharmacy.updateprofilesuccess.UpdatePharmacyProfileSuccessFragment;
import scope.FragmentScope;

@Module(subcomponents = UpdatePharmacyProfileSuccessFragmentModule.UpdatePharmacyProfileSuccessFragmentSubcomponent.class)
public abstract class UpdatePharmacyProfileSuccessFragmentModule {
    /**
     * The private constructor and the abstract class mean the module is never instantiated; its
     * only members are the nested subcomponent and the abstract binding.
     */
    private UpdatePharmacyProfileSuccessFragmentModule() {}
    @Subcomponent
    @FragmentScope
    public interface UpdatePharmacyProfileSuccessFragmentSubcomponent extends AndroidInjector<UpdatePharmacyProfileSuccessFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpdatePharmacyProfileSuccessFragment> {}
    }
    @Binds
    @IntoMap
    @ClassKey(UpdatePharmacyProfileSuccessFragment.class)
    abstract AndroidInjector.Factory<?> bindFragmentInjectorFactory(
            UpdatePharmacyProfileSuccessFragmentSubcomponent.Factory factory
    );
}
