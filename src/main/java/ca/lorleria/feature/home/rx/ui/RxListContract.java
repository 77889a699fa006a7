/*
 * Defines the three roles of the non-THVP prescription list. The View draws the list, patient
 * tabs, dialogs and loading state. The Presenter reacts to user actions and drives the View. The
 * Navigator opens other screens, and RxListActivity implements it and registers itself in
 * onCreate. Presenter extends NavigatingPresenter, which types it to hold both a View and a
 * Navigator.
 */
package ca.lorleria.feature.home.rx.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.feature.cart.snackbar.ui.CartSnackbarPresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.feature.common.ui.NavigatingPresenter;
import ca.lorleria.feature.patient.tabs.ui.PatientTab;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;

import app.order.RxChainEntry;
import app.order.RxRecord;

import java.util.ArrayList;
import java.util.List;

public interface RxListContract {
    /**
     * The view is also an ItemCallback typed to this contract's Presenter.
     */
    interface View extends ItemCallback<Presenter> {
        void showLoading(boolean shouldShowLoading);

        void showRenewalDialog(RxChainEntry rxItem);

        void showPatientTabs(List<PatientTab> tabs, boolean isDefaultSinglePatient);

        void showEmptyState(boolean shouldShowEmptyState);

        void showOfflineStores(int offlineStoresCount, boolean isInsideRecyclerView);

        void hideShimmer();

        void showStoresOffline(boolean stores);

        void updatePrescription(RxChainEntry workflowItem);

        void setTitleText(String title);

        void removePrescription(RxChainEntry removedItem);

        void showFilterDialog(RxListSort currentSort,
                              boolean showInactive,
                              ArrayList<Store> stores,
                              Store currentSelectedStore);

        void showPrescriptions(List<RxChainEntry> rxItems, boolean showShimmer, boolean resetPaging);

        void showTransferDialog(String prescriptionId);

        void setProgressVisible(boolean loading);

        /**
         * The view supplies the host that the cart snackbar presenter uses.
         */
        CartSnackbarPresenter.SnackbarView createSnackbarHost();
    }

    /**
     * Most methods have no access modifier, so only classes in this package can call them.
     * onPatientSelected is the one public method.
     */
    abstract class Presenter extends NavigatingPresenter<View, Navigator> {
        abstract void applyFilters(@NonNull RxListSort sort, @Nullable Store selectedStore, boolean showInactive);

        abstract void onLoadRequested();

        abstract void showRxDetails(RxChainEntry rxItem);

        public abstract void onPatientSelected(String query);

        abstract void onRxItemSelected(RxChainEntry workflowItem);

        abstract void onRxItemClicked(RxChainEntry rxItem);

        abstract void removeFromCart(RxChainEntry workflowItem);

        abstract void onRefresh();

        abstract void onSortRequested();

        abstract void onTransferRequested();

        abstract void onProfileTabSelected(PatientTab tab);

        abstract void addRefillToCart(RxChainEntry refillItem);
    }

    /**
     * RxListActivity implements each method by starting another activity, and openTransfer first
     * passes the current intent to pushIntent.
     */
    interface Navigator {
        void openRefillDetail(RxRecord order);

        void openRxDetail(PatientLink selectedPatient, int selectedType);

        void openAddLabel(String refillId, int orderId, PatientLink selectedPatient, String initial);

        void openTransfer(String prescriptionNumber);
    }
}
