/*
 * Declares a fragment-scoped Dagger subcomponent that injects CartConfirmationFragment, and adds
 * that subcomponent's factory to the map of injector factories keyed by class.
 * DispatchingAndroidInjector uses this map to find the right factory for a fragment.
 */
package ca.lorleria.feature.cart.confirmation.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import scope.FragmentScope;

@Module(subcomponents = CartConfirmationSubcomponentModule.CartConfirmationFragmentSubcomponent.class)
public abstract class CartConfirmationSubcomponentModule {

    private CartConfirmationSubcomponentModule() {
    }

    @Subcomponent
    @FragmentScope
    public interface CartConfirmationFragmentSubcomponent extends AndroidInjector<CartConfirmationFragment> {
        @Subcomponent.Factory
        interface CartConfirmationFragmentSubcomponentFactory extends AndroidInjector.Factory<CartConfirmationFragment> {
        }
    }

    /**
     * Puts the subcomponent factory into the multibound map under the CartConfirmationFragment
     * class key, so an injection request for that fragment reaches this subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(CartConfirmationFragment.class)
    abstract AndroidInjector.Factory<?> bindCartConfirmationFragmentFactory(CartConfirmationFragmentSubcomponent.CartConfirmationFragmentSubcomponentFactory builder);
}
