/*
 * Wires RefillByScanActivity into class-keyed Android injection. The activity-scoped subcomponent
 * installs RefillByScanModule, and its factory is bound into the injector map under
 * RefillByScanActivity.class.
 */
package ca.lorleria.di;

import ca.lorleria.feature.refill.rx.scan.RefillByScanActivity;
import ca.lorleria.feature.refill.rx.scan.RefillByScanModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import scope.ActivityScope;

@Module(subcomponents = RefillByScanActivityModule.RefillByScanActivitySubcomponent.class)
public abstract class RefillByScanActivityModule {
    @Subcomponent(modules = RefillByScanModule.class)
    @ActivityScope
    public interface RefillByScanActivitySubcomponent extends AndroidInjector<RefillByScanActivity> {
        @Subcomponent.Factory
        interface RefillByScanActivitySubcomponentFactory extends AndroidInjector.Factory<RefillByScanActivity> {
        }
    }

    @Binds
    @ClassKey(RefillByScanActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRefillByScanActivityInjectorFactory(RefillByScanActivitySubcomponent.RefillByScanActivitySubcomponentFactory factory);

    /**
     * Never instantiated; abstract members only.
     */
    private RefillByScanActivityModule() {
    }
}
