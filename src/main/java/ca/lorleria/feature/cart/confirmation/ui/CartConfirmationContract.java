/*
 * Defines the three roles of the order confirmation screen. The view is driven by the presenter
 * with display calls, the presenter receives the submitted result and the user's actions, and the
 * navigator lets the presenter ask the hosting activity to change screens.
 * CartConfirmationFragment implements the view and CartConfirmationActivity the navigator.
 */
package ca.lorleria.feature.cart.confirmation.ui;

import app.checkout.result.ItemsResult;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.feature.common.ui.NavigatingPresenter;
import ca.lorleria.network.api.data.Order;

import java.util.List;

public interface CartConfirmationContract {

    interface CartConfirmationView extends ItemCallback<CartConfirmationPresenter> {
        void showError(boolean show, String error);

        void showLoading(boolean show);

        void showOrderItems(List<CartConfirmationDataWrapper> responses);

        void showOrderResult(boolean showWarningImage);

        /**
         * The second flag decides whether the pending-notifications card appears; the fragment
         * only uses it when isSuccess is false.
         */
        void showSuccessOrAlternate(boolean isSuccess, boolean showPendingCard);
    }

    //Holds business logic related to this feature
    abstract class CartConfirmationPresenter extends NavigatingPresenter<CartConfirmationView, CartConfirmationNavigator> {
        /**
         * The fragment calls init before takeView, so the result is known when the view attaches.
         */
        abstract void init(final ItemsResult result);

        abstract void onEnableNotificationsRequested();

        abstract void onOrderClicked(final Order order);

        abstract void onRetryRequested();
    }

    //Navigation callbacks implemented by the hosting activity
    interface CartConfirmationNavigator {
        void openOrderPlaced(final Order order);

        void openAccountSettings();

        void openShoppingCart();

        void openHome();
    }

}
