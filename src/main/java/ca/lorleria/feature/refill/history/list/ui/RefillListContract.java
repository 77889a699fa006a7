/*
 * Defines the two sides of the refill list screen. RefillListFragment implements View2 to render
 * what the presenter decides, and Presenter receives the fragment's user events. The presenter's
 * abstract methods are package-private, so an implementation has to live in this package, as
 * RefillHistoryListPresenter does.
 */
package ca.lorleria.feature.refill.history.list.ui;

import androidx.annotation.Nullable;

import app.order.RxRecord;
import app.result.SharedProfile;
import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.feature.patient.tabs.ui.PatientTab;
import ca.lorleria.network.api.data.Store;

import java.util.List;
import java.util.Set;

public interface RefillListContract {
    interface View2 extends ItemCallback<Presenter> {
        void showPatientTabs(List<PatientTab> storePatientProfiles);

        void showNoRefills();

        void showNoHistory(SharedProfile sharedProfile);

        void hideLoading();

        void openLinkPatient(String dependentId);

        /**
         * Takes a Set, so the fragment counts distinct stores. It hides the change-pharmacy button
         * only when that count is one.
         */
        void showChangeStoreButton(Set<Store> uniqueStores);

        void openChangePharmacy(List<Store> stores, @Nullable Store selectedStore);

        void showRefillHistory(List<RxRecord> refillsFiltered);

        void showRefillDetail(RxRecord item);

        void showPendingRefills(List<RxRecord> refillsToDisplay);

        void showOfflineStores(int offlineStores);

        void showErrorState();

        void setRefreshing(boolean refreshing);

        void showErrorMessage(boolean allStoresOffline, int offlineStores);

        /**
         * A null currentStore means no single store is chosen, and the fragment then shows the
         * all-pharmacies location text.
         */
        void showPharmacyInfo(@Nullable Store currentStore, boolean showingOffline,
                              boolean hasAnyPharmacies);

        void showLoadingMessage(SharedProfile selectedProfile);
    }

    abstract class Presenter extends BasePresenter<View2> {
        /**
         * Receives the store id chosen in the pharmacy picker. When the picker returns the id "0",
         * the fragment calls onStoreCleared instead.
         */
        abstract void onStoreSelected(String stringExtra);

        abstract void onStartFilling();

        abstract void onPatientTabSelected(PatientTab patient);

        abstract void onRefillClick(RxRecord item);

        abstract void onRefresh();

        abstract void onChangePharmacy();

        abstract void onPendingTabSelected();

        abstract void onRefillTabSelected();

        abstract void onStoreCleared();
    }
}
