/*
 * Provides class-keyed injection for ChooseProfileTypeActivity. A subcomponent scoped with
 * @ActivityScope installs ChooseProfileTypeModule, and its factory joins the map that a
 * dispatching injector consults by activity class.
 */
package ca.lorleria.di;

import ca.lorleria.feature.linkpatient.common.ui.ChooseProfileTypeActivity;
import ca.lorleria.feature.linkpatient.common.ui.ChooseProfileTypeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import scope.ActivityScope;

@Module(subcomponents = ChooseProfileTypeActivityModule.ChooseProfileTypeActivitySubcomponent.class)
public abstract class ChooseProfileTypeActivityModule {
    /**
     * Activity-scoped bindings from ChooseProfileTypeModule are shared within one subcomponent, so
     * they are shared for the lifetime of one injected activity.
     */
    @Subcomponent(modules = ChooseProfileTypeModule.class)
    @ActivityScope
    public interface ChooseProfileTypeActivitySubcomponent extends AndroidInjector<ChooseProfileTypeActivity> {
        @Subcomponent.Factory
        interface ChooseProfileTypeActivitySubcomponentFactory extends AndroidInjector.Factory<ChooseProfileTypeActivity> {}
    }

    /**
     * A duplicate ChooseProfileTypeActivity.class key in the same component is a compile-time
     * error.
     */
    @Binds
    @ClassKey(ChooseProfileTypeActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindChooseProfileTypeActivityInjectorFactory(ChooseProfileTypeActivitySubcomponent.ChooseProfileTypeActivitySubcomponentFactory factory);

    private ChooseProfileTypeActivityModule() {
    }
}
