/*
 * Wraps one CheckoutResult so the confirmation list can read its order summary and store directly.
 * The getters read through to the result on every call and keep no copy.
 */
package ca.lorleria.feature.cart.confirmation.ui;

import app.checkout.result.CheckoutResult;
import app.order.OrderViewBundle;
import ca.lorleria.network.api.data.Store;

public final class CartConfirmationDataWrapper {

    private final CheckoutResult confirmationResponse;

    public CartConfirmationDataWrapper(final CheckoutResult confirmationResponse) {
        this.confirmationResponse = confirmationResponse;
    }

    public CheckoutResult getConfirmationResponse() {
        return confirmationResponse;
    }

    public OrderViewBundle getOrderSummary() {
        return confirmationResponse.getOrderViewBundle();
    }

    /**
     * Chains through the order bundle, so a result without one fails here with
     * NullPointerException.
     */
    public Store getStore() {
        return confirmationResponse.getOrderViewBundle().getStore();
    }

    @Override
    public String toString() {
        return "CartConfirmationDataWrapper{" +
                "confirmationResponse=" + confirmationResponse +
                '}';
    }
}
