/*
 * Registers DeliveryActivity for class-keyed injection. Its activity-scoped subcomponent installs
 * DeliveryFragmentModule, and the @Binds method puts the subcomponent's factory into the injector
 * map.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.delivery.options.DeliveryActivity;
import ca.lorleria.feature.delivery.options.DeliveryFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DeliveryActivityModule.DeliveryActivitySubcomponent.class)
public abstract class DeliveryActivityModule {


    @Subcomponent(modules = DeliveryFragmentModule.class)
    @ActivityScope
    public interface DeliveryActivitySubcomponent extends AndroidInjector<DeliveryActivity> {
        @Subcomponent.Factory
        interface DeliveryActivitySubcomponentFactory extends AndroidInjector.Factory<DeliveryActivity> {}
    }

    /**
     * The key must be exactly DeliveryActivity.class; a duplicate key in the same component fails
     * compilation.
     */
    @Binds
    @ClassKey(DeliveryActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindDeliveryActivityInjectorFactory(DeliveryActivitySubcomponent.DeliveryActivitySubcomponentFactory factory);

    private DeliveryActivityModule() {
    }

}
