/*
 * Gives ConfirmAccessActivity its own activity-scoped subcomponent built with ConfirmAccessModule
 * and publishes that subcomponent's factory in the class-keyed injector map. When the activity is
 * injected, the factory is fetched by class and called with the activity instance.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.familymanagement.confirmaccess.ConfirmAccessActivity;
import ca.lorleria.feature.familymanagement.confirmaccess.ConfirmAccessModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ConfirmAccessActivityModule.ConfirmAccessActivitySubcomponent.class)
public abstract class ConfirmAccessActivityModule {

    /**
     * ConfirmAccessModule bindings exist only inside this subcomponent, so other activities cannot
     * inject them.
     */
    @Subcomponent(modules = ConfirmAccessModule.class)
    @ActivityScope
    public interface ConfirmAccessActivitySubcomponent extends AndroidInjector<ConfirmAccessActivity> {

        @Subcomponent.Factory
        interface SubcomponentFactory extends AndroidInjector.Factory<ConfirmAccessActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(ConfirmAccessActivity.class)
    abstract AndroidInjector.Factory<?> bindConfirmAccessActivityInjectorFactory(ConfirmAccessActivitySubcomponent.SubcomponentFactory factory);

    private ConfirmAccessActivityModule() {}
}
