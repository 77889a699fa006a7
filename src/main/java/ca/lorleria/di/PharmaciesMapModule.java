/*
 * Wires PharmaciesMapActivity into dagger.android. The injector looks up the activity's class,
 * gets the factory bound here and creates a subcomponent from PharmacyAllFragmentModule to inject
 * it.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.pharmacy.ui.PharmaciesMapActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PharmaciesMapModule.PharmaciesMapSubcomponent.class)
public abstract class PharmaciesMapModule {
    private PharmaciesMapModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(PharmaciesMapActivity.class)
    abstract AndroidInjector.Factory<?> bindFactory(PharmaciesMapSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent(modules = ca.lorleria.feature.pharmacy.ui.PharmacyAllFragmentModule.class)
    public interface PharmaciesMapSubcomponent extends AndroidInjector<PharmaciesMapActivity> {

        /**
         * The factory inherits create(activity), whose argument becomes a binding available to
         * PharmacyAllFragmentModule's providers.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PharmaciesMapActivity> {
        }
    }
}
