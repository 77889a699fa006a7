/*
 * Maps RxListActivity's class to the factory of an ActivityScope subcomponent in the
 * AndroidInjector.Factory map. That subcomponent installs a feature module with the same simple
 * name as this class.
 */
package ca.lorleria.di;

import ca.lorleria.feature.home.rx.ui.RxListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@dagger.Module(subcomponents = RxListActivityModule.RxListActivitySubcomponent.class
)
public abstract class RxListActivityModule {
    private RxListActivityModule() {}

    @Binds
    @IntoMap
    @ClassKey(RxListActivity.class)
    abstract AndroidInjector.Factory<?> bindRxListActivityInjectorFactory(
            RxListActivitySubcomponent.RxListActivitySubcomponentFactory builder);

    /**
     * The full name is needed because the simple name RxListActivityModule here resolves to this
     * enclosing class, not to the feature module.
     */
    @Subcomponent(modules = ca.lorleria.feature.home.rx.ui.RxListActivityModule.class)
    @ActivityScope
    public interface RxListActivitySubcomponent extends AndroidInjector<RxListActivity> {
        /**
         * Each create call binds the given activity in a new subcomponent.
         */
        @Subcomponent.Factory
        interface RxListActivitySubcomponentFactory extends AndroidInjector.Factory<RxListActivity> {
        }
    }
}
