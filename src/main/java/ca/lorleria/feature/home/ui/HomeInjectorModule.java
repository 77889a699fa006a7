/*
 * Registers a fragment-scoped Dagger subcomponent that injects HomeFragment. Its factory is added
 * to the AndroidInjector factory map keyed by HomeFragment.class, so dagger.android can locate the
 * injector for that fragment.
 */
package ca.lorleria.feature.home.ui;

import scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {HomeInjectorModule.HomeInjectorSubcomponent.class})
public abstract class HomeInjectorModule {

    // Never instantiated; only abstract bindings are declared.
    private HomeInjectorModule() { }

    @Binds
    @IntoMap @ClassKey(HomeFragment.class)
    abstract AndroidInjector.Factory<?>
        bindFactory(HomeInjectorSubcomponent.HomeInjectorSubcomponentFactory factory);

    @FragmentScope
    @Subcomponent
    public interface HomeInjectorSubcomponent extends AndroidInjector<HomeFragment> {

        @Subcomponent.Factory
        interface HomeInjectorSubcomponentFactory
            extends AndroidInjector.Factory<HomeFragment> { }
    }
}
