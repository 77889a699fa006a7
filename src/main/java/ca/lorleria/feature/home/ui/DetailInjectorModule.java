/*
 * Registers a fragment-scoped Dagger subcomponent that injects HomeFragment2. Its factory goes
 * into the AndroidInjector factory map under the HomeFragment2.class key, so dagger.android can
 * look it up when that fragment requests injection.
 */
package ca.lorleria.feature.home.ui;

import scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    DetailInjectorModule.DetailInjectorSubcomponent.class
})
public abstract class DetailInjectorModule {

    // Never instantiated; the module holds only abstract bindings.
    private DetailInjectorModule() { }

    @Binds
    @IntoMap
    @ClassKey(HomeFragment2.class)
    abstract AndroidInjector.Factory<?>
        bindFactory(DetailInjectorSubcomponent.DetailInjectorSubcomponentFactory factory);

    @FragmentScope
    @Subcomponent()
    public interface DetailInjectorSubcomponent extends AndroidInjector<HomeFragment2> {

        @Subcomponent.Factory
        interface DetailInjectorSubcomponentFactory
            extends AndroidInjector.Factory<HomeFragment2> { }
    }
}
