/*
 * Registers the injector for PharmacyDetailsActivity. A map entry keyed by that class points to
 * this subcomponent's factory, and each subcomponent uses the feature-level PharmacyDetailsModule
 * to inject one activity.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.pharmacy.ui.details.PharmacyDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PharmacyDetailsModule.PharmacyDetailsSubcomponent.class)
public abstract class PharmacyDetailsModule {
    private PharmacyDetailsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(PharmacyDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindFactory(PharmacyDetailsSubcomponent.Factory factory);

    /**
     * The feature module is referenced by its full name because it has the same simple name as
     * this class.
     */
    @ActivityScope
    @Subcomponent(modules = ca.lorleria.feature.pharmacy.ui.details.PharmacyDetailsModule.class)
    public interface PharmacyDetailsSubcomponent extends AndroidInjector<PharmacyDetailsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PharmacyDetailsActivity> {
        }
    }
}
