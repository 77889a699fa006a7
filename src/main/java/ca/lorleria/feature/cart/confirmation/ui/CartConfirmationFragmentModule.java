/*
 * Registers CartConfirmationFragment for Dagger Android injection, and tells Dagger to supply
 * CheckoutConfirmationPresenter wherever the confirmation presenter contract is requested.
 */
package ca.lorleria.feature.cart.confirmation.ui;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class CartConfirmationFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector()
    abstract CartConfirmationFragment contributeCartConfirmationFragmentInjector();

    // BIND PRESENTERS
    @ActivityScope
    @Binds
    abstract CartConfirmationContract.CartConfirmationPresenter bindPresenter(CheckoutConfirmationPresenter presenter);

}
