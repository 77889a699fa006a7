/*
 * Defines the MVP pairing for the cart screen. View2, implemented by ShoppingCartFragment, is what
 * the presenter drives, and Presenter receives the fragment's user actions. Presenter's abstract
 * methods are package-private, so its implementation must sit in this package; CartPresenter,
 * bound in ShoppingCartModule, does.
 */
package ca.lorleria.feature.cart.ui;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.feature.delivery.CheckoutState;
import ca.lorleria.network.api.data.Store;

import app.order.OrderLine;
import app.order.RxChainEntry;

import java.util.List;

public interface ShoppingCartContract {

    interface View2 extends ItemCallback<Presenter> {

        void finish();

        void navigateToDelivery(CheckoutState state);

        void setLoading(boolean isLoading);

        void setCartCount(int count);

        void setOfflineStoreCount(int count);

        void showMessage(String message);

        void showNonRefillableError(OrderLine item);

        /**
         * Each inner list is one row that mixes Store and OrderLine objects; the fragment sorts
         * them by type.
         */
        void showItems(List<List<Object>> itemList);
    }

    abstract class Presenter extends BasePresenter<View2> {

        abstract void onItemRemoved(OrderLine item);

        abstract void onStoreRemoved(Store store);
        abstract void onItemUpdated(RxChainEntry entry);

        abstract void onCheckoutRequested();

        abstract void onRemoveAllRequested();

        abstract void onRefresh();
    }
}
