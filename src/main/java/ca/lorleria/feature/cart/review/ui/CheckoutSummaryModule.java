/*
 * Wires the checkout summary screen into Dagger. It contributes a fragment-scoped injector for
 * CheckoutSummaryFragment and binds CartReviewPresenter as the activity-scoped contract presenter.
 */
package ca.lorleria.feature.cart.review.ui;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@dagger.Module
public abstract class CheckoutSummaryModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract CheckoutSummaryFragment contributeCheckoutSummaryFragment();

    /**
     * Within one activity-scoped component, every request for the contract presenter gets the same
     * CartReviewPresenter instance.
     */
    @ActivityScope
    @Binds
    abstract CheckoutSummaryContract.Presenter bindPresenter(CartReviewPresenter presenter);

}
