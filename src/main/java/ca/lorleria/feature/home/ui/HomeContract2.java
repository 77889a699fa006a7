/*
 * Defines the contract for the home screen. View2 is what the presenter drives: content, progress,
 * dialogs and biometric prompts. Presenter is the abstract base holding the actions callers invoke
 * on it, and Listener is the outward target its navigation goes to. HomePill supplies the string
 * resource ids of the home pills, in declaration order.
 */
package ca.lorleria.feature.home.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricPrompt;

import app.order.ErrorDisplay;
import app.order.PatientBundle;
import app.order.RxChainEntry;
import app.result.SharedProfile;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.feature.common.ui.NavigatingPresenter;
import ca.lorleria.feature.delivery.history.OrderUiModel;
import ca.lorleria.feature.home.ui.adapter.PendingTransfer;
import ca.lorleria.feature.home.ui.adapter.PharmacySelection;
import ca.lorleria.feature.home.ui.adapter.UpcomingAppointment;
import ca.lorleria.feature.patient.tabs.ui.PatientTab;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.network.api.data.VerificationCodeRecipient;
import app.security.SecurityQuiz;
import ca.lorleria.usecase.DeliveryOrderUseCase;
import ca.walmart.pharmacy.R;

import de.adorsys.android.securestoragelibrary.SecureStorageException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface HomeContract2 {
    /**
     * Extends ItemCallback parameterised with Presenter, tying the view to this contract's
     * presenter type.
     */
    interface View2 extends ItemCallback<Presenter> {

        void setProgressVisible(boolean visible);

        void showInformationUnavailable(String message);

        /**
         * Delivers every section of the home content together in a single call rather than one
         * section at a time.
         */
        void showHomeContent(List<SharedProfile> keys, List<PatientBundle> accountInfo,
                             List<UpcomingAppointment> upcomingAppointments, List<PendingTransfer> transfers,
                             List<OrderUiModel> deliveryOrders);

        /**
         * Display patient link details
         * @param patientLinks links found
         */
        void showStoreList(List<PatientBundle> patientLinks);

        /**
         * Show message
         */
        void showMessage(String message);

        /**
         * Show warning
         */
        void showWarning(boolean remove, String warningMessage);

        /**
         * Display the summary of store's details
         * @param summarizedStoreDetails Summarized details of store
         * @param message message to display
         */
        void showAccountsSummary(Map<SharedProfile, Map<Store, StoreLinkStatus>> summarizedStoreDetails,
                                 int status,
                                 String message);

        void showTransferDialog(RxChainEntry transfer);

        /**
         * Show progress indicator
         */
        void showProgress();

        /**
         * Hide progress indicator
         */
        void hideProgress();

        void showToast(String message);

        void showGreeting(String name);

        void confirmTransfer(String dependentId);

        void openRxDetail(PatientLink patientLink, int origRxNum);

        void showPaperPrescriptionDialog(Store store);

        void registerForPush();

        void showTabs(List<PatientTab> tabs);

        void showCartCount(int count);

        void showOfflineStoreCount(int count);

        /**
         * Takes a BiometricPrompt.CryptoObject, the same type that the presenter's
         * onEnableBiometricsConfirmed and enableBiometrics receive.
         */
        void showBiometricPrompt(BiometricPrompt.CryptoObject cryptoObject);

        void askToEnableBiometrics(BiometricPrompt.CryptoObject cryptoObject);

        /**
         * pills is a list of string resource ids, the shape that HomePill.getValues and
         * removeValue return.
         */
        void showPillsDialog(List<Integer> pills, int index, String title, SharedProfile key);

        void showCreateProfileMessage();

    }

    /**
     * Each constant carries a string resource id. The static list mirrors them in ordinal order,
     * so a list index equals a constant's ordinal.
     */
    enum HomePill {
        COMPLETE_PROFILE(R.string.complete_profile),
        TRANSFER_PRESCRIPTION(R.string.transfer_prescription),
        TALK_TO_PHARMACIST(R.string.talk_to_pharmacist_pill),
        ADD_FAMILY_MEMBER(R.string.add_a_profile_pill);

        /**
         * Shared by all callers and exposed only through unmodifiable wrappers or copies.
         */
        private static final List<Integer> pills = new ArrayList<>();
        private final int value;

        static {
            // Filled in a static block because an enum constructor may not touch non-constant
            // static fields. This runs after all four constants exist, in values() order.
            for (HomePill p : HomePill.values()) {
                pills.add(p.value);
            }
        }

        HomePill(int value) {
            this.value = value;
        }

        /**
         * Copies the list and drops the entry at the constant's ordinal, using List.remove(int) by
         * index, not by value. Example: removeValue(TALK_TO_PHARMACIST) has ordinal 2, so the four
         * ids become complete_profile, transfer_prescription and add_a_profile_pill. The shared
         * list itself is left unchanged.
         */
        public static List<Integer> removeValue(HomePill value) {
            List<Integer> list = new ArrayList<>(pills);
            list.remove(value.ordinal());
            return Collections.unmodifiableList(list);
        }

        /**
         * Returns a read-only view of the shared list, not a copy, so it always holds all four ids
         * in declaration order.
         */
        public static List<Integer> getValues() {
            return Collections.unmodifiableList(pills);
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Methods lacking public are package-private, so implementations must live in this package,
     * and only same-package callers can use them.
     */
    abstract class Presenter extends NavigatingPresenter<View2, Listener> {

        public abstract void openTransferSelection();

        public abstract void openVirtualCare();

        abstract void selectStore(SharedProfile key);

        abstract void hideProgress();

        public abstract void submitNewRx();

        /**
         * This overload names a dependent by id; the no-argument form above takes none.
         */
        public abstract void openTransferSelection(String dependentId);

        public abstract void openNewPatientRegistration(String patientId);

        public abstract void onPatientSaved(String key, boolean canceled, Patient patientInfo);

        public abstract void removeFromCart(RxChainEntry rxItem);

        abstract void openOrderDetails(DeliveryOrderUseCase.DeliveryOrderDetail deliveryOrderDetails);

        abstract void continueRegistration(@NonNull PatientLink patientLink);

        abstract void openTrackingUrl(String trackingUrl);

        abstract void openAddFamilyMember();

        abstract void unlinkPatient(PatientLink patientLink);

        abstract void registerPushDevice(String deviceModel, String deviceName, String token);

        abstract void openAppointment(String patientId, String appointmentId);

        abstract void excludeFromSuggestedRefills(RxChainEntry rxItem);

        abstract void addToCart(RxChainEntry rxItem);

        abstract void openRxDetail(RxChainEntry item);

        abstract void onPrescriptionSelected(RxChainEntry rx);

        abstract void onPrescriptionCancelled(RxChainEntry rx);

        abstract void onAccountSelected(SharedProfile selectedProfile);

        abstract void openAppointments();

        abstract void reload(boolean getFromCache);

        /**
         * Declares SecureStorageException; it is the only method in the contract with a throws
         * clause.
         */
        abstract void setBiometricEnabled(boolean biometricEnabled) throws SecureStorageException;

        abstract void onEnableBiometricsConfirmed(BiometricPrompt.CryptoObject crypto);

        abstract void showBiometricPrompt();

        abstract void enableBiometrics(BiometricPrompt.CryptoObject crypto);

        abstract void completeLogin(boolean askForBiometricsRegistration);
    }

    /**
     * Outward callbacks for the navigation and flows the home screen hands off; this is the second
     * type parameter of NavigatingPresenter for Presenter.
     */
    interface Listener {

        public void onPatientUpdated(String key, boolean canceled, @NonNull Patient patient);

        public void openOrderDetails(DeliveryOrderUseCase.DeliveryOrderDetail deliveryOrderDetails);

        public void openAppointments();

        public void openNewPatientRegistration(String patientId);

        public void openVirtualCare();

        public void openAppointmentDetails(String patientId, String appointmentId);

        /**
         * patientLink may be null, so implementations must show the error without a link to act
         * on.
         */
        public void showLinkingError(@NonNull ErrorDisplay errorDisplay, @Nullable PatientLink patientLink);

        public void openRxSubmitNew();

        public void openRxDetail(PatientLink patientLink, int origRxNum);

        public void onAccountClicked(SharedProfile profile);

        public void openTrackingUrl(@Nullable String trackingUrl);

        public void openTransferSelection(String dependentId);

        /**
         * securityQuiz and recipients may each be null; implementations cannot assume either is
         * present.
         */
        public void continuePendingStoreRegistration(@NonNull PharmacySelection selection, @Nullable SecurityQuiz securityQuiz, @Nullable List<VerificationCodeRecipient> recipients, boolean isDeferredCode, String linkTypeMatchResult);

        public void openAddFamilyMember();

        void openPaymentList();

    }
}
