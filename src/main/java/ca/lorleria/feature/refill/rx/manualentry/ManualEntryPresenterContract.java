/*
 * Defines both sides of the profile-based manual entry screen. ManualEntryView is driven by the
 * presenter to show the store, patient name, profile count and input errors, and to open the
 * profile and pharmacy pickers. EntryPresenter receives the user's events; it attaches to that
 * view through BasePresenter, and its package-private event methods are callable only from this
 * package.
 */
package ca.lorleria.feature.refill.rx.manualentry;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.network.api.data.Store;

public interface ManualEntryPresenterContract {
    interface ManualEntryView extends ItemCallback<EntryPresenter>,
            ManualEntryRefiller.View {

        void openChangeProfile(String dependentId);

        void setContinueButtonText(boolean addToCart);

        void openPharmacySelection();

        void showStore(Store item);

        void hideInputError();

        void showPatientName(String firstName, String lastName, String patientName);

        void showProfileCount(int profileCount);

        /**
         * Rx-number problems arrive as RxNumberError values, REQUIRED_INPUT or INPUT_INVALID.
         */
        void showInputError(RxNumberError rxNumberError);
    }

    abstract class EntryPresenter extends BasePresenter<ManualEntryView> {
        abstract void loadDependentProfile();

        abstract void onChangePharmacyClicked();

        abstract void onRxNumberEntered(String rx);

        abstract void onDependentClicked();

        abstract void onStoreSelected(String storeId);

        abstract void onDependentChanged(String dependentId);
    }
}
