/*
 * Defines the two sides of the checkout summary screen. The view offers outputs for loading state,
 * delivery options, the item list, order confirmation and returning to the cart. The presenter
 * reacts to start, place order and continue.
 */
package ca.lorleria.feature.cart.review.ui;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.feature.delivery.OrderSummary;
import app.checkout.result.ItemsResult;

import java.util.List;

public interface CheckoutSummaryContract {

    interface View2 extends ItemCallback<Presenter> {

        void setLoading(boolean loading);
        void showDeliveryOptions(List<OrderSummary> orderSummaries);
        void showOrderConfirmation(ItemsResult result);
        void setItems(List<Object> items);
        void returnToCart();

    }

    /**
     * An abstract class rather than an interface, so it inherits BasePresenter's view handling.
     * The three hooks are package-private, so only this package can call them.
     */
    abstract class Presenter extends BasePresenter<View2> {
        abstract void onStart();

        abstract void onPlaceOrder();
        abstract void onContinue();
    }
}
