/*
 * Registers RefillDetailActivity for injection by class. An activity-scoped subcomponent installs
 * RefillDetailModule, and its factory is placed into the class-keyed injector map used by a
 * dispatching injector.
 */
package ca.lorleria.di;

import ca.lorleria.feature.refill.history.detail.ui.RefillDetailActivity;
import ca.lorleria.feature.refill.history.detail.ui.RefillDetailModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import scope.ActivityScope;

@Module(subcomponents = RefillDetailActivityModule.RefillDetailActivitySubcomponent.class)
public abstract class RefillDetailActivityModule {

    @Subcomponent(modules = RefillDetailModule.class)
    @ActivityScope
    public interface RefillDetailActivitySubcomponent extends AndroidInjector<RefillDetailActivity> {
        /**
         * create(activity) binds the injected RefillDetailActivity as an instance, then returns an
         * injector whose inject call fills the activity's fields.
         */
        @Subcomponent.Factory
        interface RefillDetailActivitySubcomponentFactory extends AndroidInjector.Factory<RefillDetailActivity> {
        }
    }

    /**
     * The ClassKey must equal the activity's runtime class; a second entry with the same key in
     * one component is rejected at compile time.
     */
    @Binds
    @ClassKey(RefillDetailActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRefillDetailActivityInjectorFactory(RefillDetailActivitySubcomponent.RefillDetailActivitySubcomponentFactory factory);

    /**
     * Not instantiated; the method is abstract.
     */
    private RefillDetailActivityModule() {
    }

}
