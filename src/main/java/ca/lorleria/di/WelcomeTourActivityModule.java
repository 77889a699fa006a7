/*
 * Registers WelcomeTourActivity in the class-keyed AndroidInjector.Factory map. The mapped factory
 * creates an ActivityScope subcomponent built from WelcomeTourModule and the activity passed to
 * create, then injects the activity's fields.
 */
package ca.lorleria.di;

import ca.lorleria.feature.welcometour.WelcomeTourActivity;
import ca.lorleria.feature.welcometour.WelcomeTourModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@dagger.Module(subcomponents = WelcomeTourActivityModule.WelcomeTourActivitySubcomponent.class)
public abstract class WelcomeTourActivityModule {

    private WelcomeTourActivityModule() {}

    /**
     * Binds aliases the nested factory into the map, so the abstract module is never instantiated.
     */
    @Binds
    @IntoMap
    @ClassKey(WelcomeTourActivity.class)
    abstract AndroidInjector.Factory<?> bindWelcomeTourActivityInjectorFactory(
            WelcomeTourActivitySubcomponent.WelcomeTourActivitySubcomponentFactory builder);

    /**
     * Bindings scoped with ActivityScope last only as long as one injected tour activity.
     */
    @Subcomponent(modules = WelcomeTourModule.class)
    @ActivityScope
    public interface WelcomeTourActivitySubcomponent extends AndroidInjector<WelcomeTourActivity> {
        @Subcomponent.Factory
        interface WelcomeTourActivitySubcomponentFactory extends AndroidInjector.Factory<WelcomeTourActivity> {}
    }
}
