/*
 * Registers a FragmentScope subcomponent that injects ShoppingCartFragment. The @Binds @IntoMap
 * method puts that subcomponent's factory into Dagger's map of injector factories, keyed by the
 * fragment class. A DispatchingAndroidInjector looks up that entry when the fragment asks to be
 * injected.
 */
package ca.lorleria.feature.cart.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

/**
 * Module for binding {@link ShoppingCartFragment} to {@link ShoppingCartFragmentSubcomponent}
 *
 */
@Module(subcomponents = ShoppingCartFragmentSubcomponentModule.ShoppingCartFragmentSubcomponent.class)
public abstract class ShoppingCartFragmentSubcomponentModule {

    /**
     * The module holds only abstract bindings and is never instantiated.
     */
    private ShoppingCartFragmentSubcomponentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(ShoppingCartFragment.class)
    abstract AndroidInjector.Factory<?> bindSubcomponentFactory(
            ShoppingCartFragmentSubcomponent.Builder builder);

    /**
     * Subcomponent for the fragment
     *
     */
    @FragmentScope
    @Subcomponent
    public interface ShoppingCartFragmentSubcomponent extends
            AndroidInjector<ShoppingCartFragment> {

        /**
         * Dagger implements this factory; it creates the subcomponent for a given
         * ShoppingCartFragment instance.
         */
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<ShoppingCartFragment> {
        }
    }

}
