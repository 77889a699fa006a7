/*
 * Gives AccessCodeActivity its own activity-scoped Dagger subcomponent built from
 * AccessCodeModule. It also puts that subcomponent's factory into the injector map under the
 * activity's class, so a dispatching injector can find it.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.familymanagement.accesscode.AccessCodeActivity;
import ca.lorleria.feature.familymanagement.accesscode.AccessCodeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccessCodeActivityModule.AccessCodeActivitySubcomponent.class)
public abstract class AccessCodeActivityModule {
    @Subcomponent(modules = AccessCodeModule.class)
    @ActivityScope
    public interface AccessCodeActivitySubcomponent extends AndroidInjector<AccessCodeActivity> {
        @Subcomponent.Factory
        interface AccessCodeActivitySubcomponentFactory extends AndroidInjector.Factory<AccessCodeActivity> {}
    }

    /**
     * The key is AccessCodeActivity.class; a second entry with that key in the same component
     * fails compilation as a duplicate map key.
     */
    @Binds
    @ClassKey(AccessCodeActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAccessCodeActivityInjectorFactory(AccessCodeActivitySubcomponent.AccessCodeActivitySubcomponentFactory factory);

    private AccessCodeActivityModule() {
    }
}
