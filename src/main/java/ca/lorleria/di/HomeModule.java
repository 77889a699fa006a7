/*
 * Gives HomeActivity its dagger.android injector. A class-keyed map entry points at this
 * subcomponent's factory, which builds a subcomponent from HomeActivityModule for the activity.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.home.ui.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeModule.HomeSubcomponent.class)
public abstract class HomeModule {
    private HomeModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(HomeActivity.class)
    abstract AndroidInjector.Factory<?> bindFactory(HomeSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent(modules = ca.lorleria.feature.home.ui.HomeActivityModule.class)
    public interface HomeSubcomponent extends AndroidInjector<HomeActivity> {

        /**
         * The factory's create method binds the given HomeActivity instance into the new
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeActivity> {
        }
    }
}
