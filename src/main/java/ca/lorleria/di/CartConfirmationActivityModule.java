/*
 * Lets CartConfirmationActivity be injected through the class-keyed AndroidInjector.Factory map.
 * The bound factory creates an ActivityScope subcomponent that holds the activity instance and the
 * bindings of CartConfirmationFragmentModule, then fills the activity's fields.
 */
package ca.lorleria.di;

import ca.lorleria.feature.cart.confirmation.ui.CartConfirmationActivity;
import ca.lorleria.feature.cart.confirmation.ui.CartConfirmationFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@dagger.Module(subcomponents = CartConfirmationActivityModule.CartConfirmationActivitySubcomponent.class
)
public abstract class CartConfirmationActivityModule {
    /**
     * The module is abstract with only binding declarations, so it is never instantiated.
     */
    private CartConfirmationActivityModule() {}

    /**
     * Map keys must be unique within one graph, so a second ClassKey entry for this activity fails
     * at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(CartConfirmationActivity.class)
    abstract AndroidInjector.Factory<?> bindCartConfirmationActivityInjectorFactory(
            CartConfirmationActivitySubcomponent.CartConfirmationActivitySubcomponentFactory builder);

    @Subcomponent(modules = CartConfirmationFragmentModule.class)
    @ActivityScope
    public interface CartConfirmationActivitySubcomponent extends AndroidInjector<CartConfirmationActivity> {
        @Subcomponent.Factory
        interface CartConfirmationActivitySubcomponentFactory extends AndroidInjector.Factory<CartConfirmationActivity> {
        }
    }
}
