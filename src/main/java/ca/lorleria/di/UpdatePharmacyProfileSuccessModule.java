/*
 * Makes UpdatePharmacyProfileSuccessActivity injectable. dagger.android uses the activity's class
 * to pick the factory bound here, which builds a subcomponent with PharmacyActivitiesModule around
 * that activity.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.settings.pharmacy.updateprofilesuccess.UpdatePharmacyProfileSuccessActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UpdatePharmacyProfileSuccessModule.UpdatePharmacyProfileSuccessSubcomponent.class)
public abstract class UpdatePharmacyProfileSuccessModule {
    private UpdatePharmacyProfileSuccessModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(UpdatePharmacyProfileSuccessActivity.class)
    abstract AndroidInjector.Factory<?> bindFactory(UpdatePharmacyProfileSuccessSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent(modules = ca.lorleria.feature.settings.pharmacy.PharmacyActivitiesModule.class)
    public interface UpdatePharmacyProfileSuccessSubcomponent extends AndroidInjector<UpdatePharmacyProfileSuccessActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpdatePharmacyProfileSuccessActivity> {
        }
    }
}
