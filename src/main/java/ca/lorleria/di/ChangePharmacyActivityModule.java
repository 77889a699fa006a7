/*
 * Makes ChangePharmacyActivity injectable by mapping its class to the factory of an
 * activity-scoped subcomponent that has no modules.
 */
package ca.lorleria.di;

import ca.lorleria.feature.pharmacy.select.ui.ChangePharmacyActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@dagger.Module(subcomponents = ChangePharmacyActivityModule.ChangePharmacyActivitySubcomponent.class
)
public abstract class ChangePharmacyActivityModule {
    private ChangePharmacyActivityModule() {}

    /**
     * The ClassKey must name the activity's runtime class, because the dispatcher matches on that
     * class when inject is called.
     */
    @Binds
    @IntoMap
    @ClassKey(ChangePharmacyActivity.class)
    abstract AndroidInjector.Factory<?> bindChangePharmacyActivityInjectorFactory(
            ChangePharmacyActivitySubcomponent.ChangePharmacyActivitySubcomponentFactory builder);

    /**
     * It carries no modules, so the activity's fields are filled only from the activity instance
     * and the parent graphs.
     */
    @Subcomponent
    @ActivityScope
    public interface ChangePharmacyActivitySubcomponent extends AndroidInjector<ChangePharmacyActivity> {
        @Subcomponent.Factory
        interface ChangePharmacyActivitySubcomponentFactory extends AndroidInjector.Factory<ChangePharmacyActivity> {
        }
    }
}
