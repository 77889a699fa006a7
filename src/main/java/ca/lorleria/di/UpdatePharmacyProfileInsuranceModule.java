/*
 * Wires UpdatePharmacyProfileInsuranceActivity into dagger.android. The factory bound under its
 * class builds a subcomponent from PharmacyActivitiesModule and injects the activity with it.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfileInsuranceActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UpdatePharmacyProfileInsuranceModule.UpdatePharmacyProfileInsuranceSubcomponent.class)
public abstract class UpdatePharmacyProfileInsuranceModule {
    private UpdatePharmacyProfileInsuranceModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(UpdatePharmacyProfileInsuranceActivity.class)
    abstract AndroidInjector.Factory<?> bindFactory(UpdatePharmacyProfileInsuranceSubcomponent.Factory factory);

    /**
     * PharmacyActivitiesModule also backs the phones and success subcomponents, so any change to
     * it reaches all three, while scoped objects stay per subcomponent.
     */
    @ActivityScope
    @Subcomponent(modules = ca.lorleria.feature.settings.pharmacy.PharmacyActivitiesModule.class)
    public interface UpdatePharmacyProfileInsuranceSubcomponent extends AndroidInjector<UpdatePharmacyProfileInsuranceActivity> {

        /**
         * The factory's create method receives this activity instance and binds it into the new
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpdatePharmacyProfileInsuranceActivity> {
        }
    }
}
