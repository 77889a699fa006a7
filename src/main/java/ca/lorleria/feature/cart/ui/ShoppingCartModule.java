/*
 * Binds CartPresenter as the cart screen's presenter in the activity scope, and registers a
 * fragment-scoped injector for ShoppingCartFragment.
 */
package ca.lorleria.feature.cart.ui;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class ShoppingCartModule {

    /**
     * Binds the presenter to the abstraction
     *
     */
    @Binds
    @ActivityScope
    abstract ShoppingCartContract.Presenter bindPresenter(CartPresenter presenter);

    @ContributesAndroidInjector
    @FragmentScope
    abstract ShoppingCartFragment contributeShoppingCartFragment();
}
