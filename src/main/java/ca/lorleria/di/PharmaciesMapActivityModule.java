/*
 * Wires PharmaciesMapActivity into Android injection. An activity-scoped subcomponent installs
 * PharmacyAllFragmentModule, and its factory is placed in the class-keyed injector map under
 * PharmaciesMapActivity.class.
 */
package ca.lorleria.di;

import ca.lorleria.feature.home.pharmacy.PharmaciesMapActivity;
import ca.lorleria.feature.home.pharmacy.PharmacyAllFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import scope.ActivityScope;

@Module(subcomponents = PharmaciesMapActivityModule.PharmaciesMapActivitySubcomponent.class)
public abstract class PharmaciesMapActivityModule {
    @Subcomponent(modules = PharmacyAllFragmentModule.class)
    @ActivityScope
    public interface PharmaciesMapActivitySubcomponent extends AndroidInjector<PharmaciesMapActivity> {
        @Subcomponent.Factory
        interface PharmaciesMapActivitySubcomponentFactory extends AndroidInjector.Factory<PharmaciesMapActivity> {}
    }

    /**
     * Dagger rejects a duplicate PharmaciesMapActivity.class key in the same component at compile
     * time.
     */
    @Binds
    @ClassKey(PharmaciesMapActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindPharmaciesMapActivityInjectorFactory(PharmaciesMapActivitySubcomponent.PharmaciesMapActivitySubcomponentFactory factory);

    /**
     * Abstract methods only; no instance needed.
     */
    private PharmaciesMapActivityModule() {
    }
}
