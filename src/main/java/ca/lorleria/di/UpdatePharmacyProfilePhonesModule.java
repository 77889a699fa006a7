/*
 * Registers UpdatePharmacyProfilePhonesActivity with dagger.android by mapping its class to this
 * subcomponent's factory. Each injection creates a subcomponent from PharmacyActivitiesModule for
 * that activity.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfilePhonesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UpdatePharmacyProfilePhonesModule.UpdatePharmacyProfilePhonesSubcomponent.class)
public abstract class UpdatePharmacyProfilePhonesModule {
    private UpdatePharmacyProfilePhonesModule() {
    }

    /**
     * A second entry with this class key anywhere in the parent graph fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(UpdatePharmacyProfilePhonesActivity.class)
    abstract AndroidInjector.Factory<?> bindFactory(UpdatePharmacyProfilePhonesSubcomponent.Factory factory);

    /**
     * This subcomponent shares PharmacyActivitiesModule with the insurance and success
     * subcomponents, but only the phones activity is bound into it, not the others.
     */
    @ActivityScope
    @Subcomponent(modules = ca.lorleria.feature.settings.pharmacy.PharmacyActivitiesModule.class)
    public interface UpdatePharmacyProfilePhonesSubcomponent extends AndroidInjector<UpdatePharmacyProfilePhonesActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpdatePharmacyProfilePhonesActivity> {
        }
    }
}
