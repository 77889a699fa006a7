/*
 * Registers RxNumberActivity in the class-keyed AndroidInjector.Factory map. The factory found
 * there creates an ActivityScope subcomponent that combines RxNumberModule's bindings with the
 * activity passed to create.
 */
package ca.lorleria.di;

import ca.lorleria.feature.refill.rx.rxnum.RxNumberActivity;
import ca.lorleria.feature.refill.rx.rxnum.RxNumberModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@dagger.Module(subcomponents = RxNumberActivityModule.RxNumberActivitySubcomponent.class
)
public abstract class RxNumberActivityModule {
    private RxNumberActivityModule() {}

    /**
     * The dispatcher selects this entry only when the injected object's runtime class is exactly
     * RxNumberActivity.
     */
    @Binds
    @IntoMap
    @ClassKey(RxNumberActivity.class)
    abstract AndroidInjector.Factory<?> bindRxNumberActivityInjectorFactory(
            RxNumberActivitySubcomponent.RxNumberActivitySubcomponentFactory builder);

    /**
     * Scoped bindings from RxNumberModule live only as long as this per-activity subcomponent.
     */
    @Subcomponent(modules = RxNumberModule.class)
    @ActivityScope
    public interface RxNumberActivitySubcomponent extends AndroidInjector<RxNumberActivity> {
        @Subcomponent.Factory
        interface RxNumberActivitySubcomponentFactory extends AndroidInjector.Factory<RxNumberActivity> {
        }
    }
}
