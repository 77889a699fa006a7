/*
 * Defines the view, navigator and presenter for the THVP prescription list. ThvpPresenter, through
 * NavigatingPresenter, holds both a ThvpView and a ThvpNavigator. RxListActivity implements
 * ThvpNavigator, registers itself in onCreate when the THVP flavor is active, and clears itself in
 * onDestroy. ThvpView covers more than the list: patient selection, profile status, care team,
 * registration, labels and transfer entry points.
 */
package ca.lorleria.feature.home.rx.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.feature.common.ui.NavigatingPresenter;
import ca.lorleria.feature.home.ui.adapter.PharmacySelection;
import ca.lorleria.feature.home.ui.adapter.ProfileStatusItem;
import ca.lorleria.feature.patient.tabs.ui.PatientTab;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.VerificationCodeRecipient;

import app.order.ErrorDisplay;
import app.order.RxChainEntry;

import java.util.List;

import app.security.SecurityQuiz;

public interface RxListThvpContract {
    /**
     * The view is also an ItemCallback typed to ThvpPresenter.
     */
    interface ThvpView extends ItemCallback<ThvpPresenter> {
        void showOfflineState(List<RxChainEntry> items);

        void openCareTeam(String groupId);

        void openNewPatientRegistration(String prescriptionNumber);

        void setRefreshing(boolean refreshing);

        void hideRefreshIndicator();

        void showRenewalDialog(RxChainEntry rxItem);

        void showPatientSelector(List<PatientTab> patients, String caregiverBaseUrl);

        void openRxDetail(PatientLink patient, int id);

        void onRequestResult(int message);

        void setLoadingVisible(boolean isLoading);

        void showEmptyOrContent(boolean isOffline, String currentOrgId);

        void showProfileStatus(ProfileStatusItem patientStatusItem);

        /**
         * Unlike the other contract's showPrescriptions, this one also takes the offline flag
         * together with the items.
         */
        void showPrescriptions(List<RxChainEntry> rxItems, boolean isOffline, boolean shouldShowShimmer, boolean resetPaging);

        void onPrescriptionRemoved(RxChainEntry removedItem);

        void onPrescriptionAdded(RxChainEntry workflowItem);

        void openAddLabel(String id, int code, PatientLink patientLink, String patientInitial);

        void bindPatient(Patient patient);

        void showEmptyState(boolean show);

        void openProfileDetails(String patientId);

        void showTransferDialog(String prescription);
    }

    /**
     * RxListActivity handles navigateHome by starting HomeActivity and finishing itself.
     * openTransfer has the same signature as the Navigator method in RxListContract, so one
     * activity method serves both contracts.
     */
    interface ThvpNavigator {
        void openTransfer(String prescriptionNumber);

        void navigateHome();

        /**
         * RxListActivity passes all five arguments unchanged to
         * PatientLinkNavigator.continuePendingStoreRegistration. securityQuiz and recipients may
         * be null.
         */
        void onVerificationSent(@NonNull PharmacySelection selection,
                                @Nullable SecurityQuiz securityQuiz,
                                @Nullable List<VerificationCodeRecipient> recipients,
                                boolean isInsuranceQuiz,
                                String patientLinkId);

        /**
         * RxListActivity uses only the subtitle and message of errorDisplay. patientLink may be
         * null.
         */
        void onLinkUpdated(@NonNull ErrorDisplay errorDisplay,
                           @Nullable PatientLink patientLink);
    }

    /**
     * Methods with no access modifier are callable only from this package. The five public ones at
     * the end can also be called from other packages.
     */
    abstract class ThvpPresenter extends NavigatingPresenter<ThvpView, ThvpNavigator> {
        abstract void onRetry();
        abstract void onRemoveFromCart(RxChainEntry rxItem);
        abstract void onAddToCart(RxChainEntry rxItem);
        abstract void onCareTeamClicked();
        abstract void onRefresh();
        abstract void onRxDetailClicked(RxChainEntry selected);
        abstract void onAddLabel(RxChainEntry selected);
        abstract void onProfileTabSelected(PatientTab patient);
        abstract void onRenew(RxChainEntry rxItem);
        /**
         * sort must not be null. updateSort sets the sort and the inactive flag in one call, while
         * onSortChanged and onShowInactiveChanged each change one of them.
         */
        abstract void onSortChanged(@NonNull RxListSort sort);
        abstract void onShowInactiveChanged(boolean showInactive);
        abstract void updateSort(@NonNull RxListSort sort, boolean showInactive);
        abstract void onProfileDetailsClicked();
        public abstract void onVerifyRecipients(PatientLink selected);
        public abstract void onTransferClicked();
        public abstract void onOpenPatient(String patientInitial);
        public abstract void onRegisterPatient(String prescriptionNumber);
        public abstract void onUnlinkPatient(PatientLink patientLink);
    }
}
