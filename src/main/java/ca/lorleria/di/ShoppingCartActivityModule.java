/*
 * Registers ShoppingCartActivity with dagger.android: a subcomponent scoped per activity and built
 * with ShoppingCartModule injects it, and its factory is placed in the class-keyed injector map so
 * the activity's class picks it at injection time.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.cart.ui.ShoppingCartActivity;
import ca.lorleria.feature.cart.ui.ShoppingCartModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ShoppingCartActivityModule.ShoppingCartActivitySubcomponent.class)
public abstract class ShoppingCartActivityModule {

    @Subcomponent(modules = ShoppingCartModule.class)
    @ActivityScope
    public interface ShoppingCartActivitySubcomponent extends AndroidInjector<ShoppingCartActivity> {

        @Subcomponent.Factory
        interface SubcomponentFactory extends AndroidInjector.Factory<ShoppingCartActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(ShoppingCartActivity.class)
    abstract AndroidInjector.Factory<?> bindShoppingCartActivityInjectorFactory(ShoppingCartActivitySubcomponent.SubcomponentFactory factory);

    /**
     * Dagger never instantiates this module, since its one method is abstract; the private
     * constructor keeps others from creating it either.
     */
    private ShoppingCartActivityModule() {}
}
