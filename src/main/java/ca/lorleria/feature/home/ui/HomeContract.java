/*
 * HomePresenter, an abstract NavigatingPresenter typed on HomeView and HomeCallbacks, receives
 * user actions from the view, pushes display changes back through HomeView and hands navigation
 * off through HomeCallbacks. An implementation must supply all three pieces. Since most presenter
 * methods are package-private, code outside this package can only reach openRefillByScan,
 * openTransferSelection and whatever NavigatingPresenter itself exposes.
 */
package ca.lorleria.feature.home.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricPrompt;

import ca.lorleria.feature.cart.snackbar.ui.CartSnackbarPresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.feature.common.ui.NavigatingPresenter;
import ca.lorleria.feature.home.ui.adapter.PharmacySelection;
import ca.lorleria.feature.patient.tabs.ui.PatientTab;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientConsent;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.network.api.data.User;
import ca.lorleria.network.api.data.VerificationCodeRecipient;

import de.adorsys.android.securestoragelibrary.SecureStorageException;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.order.ErrorDisplay;
import app.order.RxChainEntry;
import app.order.RxRecord;
import app.result.SharedProfile;
import app.security.SecurityQuiz;

public interface HomeContract {

    /**
     * Two states only, SUBMITTED then APPROVED in declaration order, so ordinal() and values()
     * follow that order.
     */
    enum ApprovalStatus {
        SUBMITTED,
        APPROVED
    }

    /**
     * Nullable parameters, such as the recipients list or match result in
     * continuePendingStoreRegistration, may arrive as null.
     */
    interface HomeCallbacks {
        void openEmailNotifications();
        void openRxList();
        void openDocuments();
        void openRefillByScan(String dependentId);
        void openRefillList();
        void openProfilesDifferent(@NonNull PatientLink patientLink, @NonNull Store store);
        void onRxRecordSelected(RxRecord rxRecord);
        void showLinkingError(@NonNull ErrorDisplay display, @Nullable PatientLink patientLink);
        void openRxDetail(PatientLink patientLink, int origRxNum);
        /**
         * Argument order here is store, consent, patient, while HomePresenter.openConsentDetails
         * takes store, patient, consent; forwarding from one to the other must swap the last two.
         */
        void openConsentDetails(@NonNull Store store, @NonNull PatientConsent patientConsent, @NonNull Patient patient);
        /**
         * The three nullable arguments are annotated independently, so an implementation has to
         * null-check the quiz, the recipients list and the match result each on its own.
         */
        void continuePendingStoreRegistration(@NonNull PharmacySelection selection, @Nullable SecurityQuiz securityQuiz, @Nullable List<VerificationCodeRecipient> recipients, boolean isDeferredCode, @Nullable String linkTypeMatchResult);
        void openStatementDetails(String patientId, String statementId);
        void openRxSubmitNew();
        void refreshIfReady();
        void openAppointmentDetails(String patientId, String appointmentId);
        void openTransferSelection(String dependentId);
        void openTwoFactorSetup(String url);
        void openNewPatientRegistration(String patientId);
        void openPaymentList();
        void openLinkPatient(String dependentId);
        void openSmsNotifications();
    }

    /**
     * Abstract class rather than interface so it can inherit NavigatingPresenter; a concrete
     * subclass must live in this package to override the package-private methods.
     */
    abstract class HomePresenter extends NavigatingPresenter<HomeView, HomeCallbacks> {

        abstract void handleRxRecord(RxRecord rxRecord);
        /**
         * These two are public while the rest are package-private, so they are the only methods
         * declared here that code outside ca.lorleria.feature.home.ui can call.
         */
        public abstract void openRefillByScan(String dependentId);
        public abstract void openTransferSelection(String dependentId);

        abstract void openDocuments();
        abstract void openNewPatientRegistration();
        abstract void selectStore(Store store);
        /**
         * Takes a boxed Boolean, so null is a legal argument alongside true and false.
         */
        abstract void completeLogin(Boolean askForBiometricsRegistration);
        abstract void excludeFromSuggestedRefills(RxChainEntry rxItem);
        abstract void reloadIfNeeded();
        abstract void registerPushDevice(String deviceModel, String deviceName, String token);
        abstract void openStatementDetails(String patientId, String statementId);
        abstract void dismissStatementBulletin(String patientId, String bulletinId);
        abstract void unlinkPatient(PatientLink patientLink);
        abstract void openTwoFactorSetup(String bulletinId, boolean doNotShowAgain);
        abstract void openAppointmentDetails(String patientId, String appointmentId);
        abstract void dismissUserBulletin(String bulletinId, boolean doNotShowAgain);
        abstract void unregisterPushDevice(String token);
        abstract void enableBiometrics(BiometricPrompt.CryptoObject cryptoObject);
        abstract void onTabSelected(PatientTab tab);
        abstract void reload(boolean getFromCache);
        abstract void openRxList();
        abstract void showBiometricPrompt();
        abstract void openRxSubmitNew();
        abstract void startTransfer();
        abstract void openEmailNotifications();
        abstract void openRefillList();
        abstract void openPaymentList();
        abstract void openSmsNotifications();
        abstract void addToCart(List<RxChainEntry> itemsForCart);
        abstract void continueStoreRegistration(@NonNull PharmacySelection selection);
        abstract void hideProgress();
        abstract void openRxDetail(RxChainEntry item);
        /**
         * Declares the checked SecureStorageException, so every caller must catch or rethrow it.
         */
        abstract void storeBiometricPreference(boolean enabled) throws SecureStorageException;
        abstract void onEnableBiometricsConfirmed(BiometricPrompt.CryptoObject cryptoObject);
        abstract void openConsentDetails(@NonNull Store store, @NonNull Patient patient, @NonNull PatientConsent patientConsent);
        abstract void updateConsent(@NotNull Patient patient, @NotNull PatientConsent patientConsent);
        abstract void openLinkPatient();
    }

    /**
     * Extends ItemCallback typed on HomePresenter, so anything implementing the view also fulfils
     * that callback contract for the presenter.
     */
    interface HomeView extends ItemCallback<HomePresenter> {
        /**
         * Keyed by Store, so lookups in this map depend on Store's equals and hashCode.
         */
        void showStoreStatuses(Map<Store, PatientHomeState> storesByPatient);
        void showTransferDialog(String dependentId);
        void showError(String message);
        void showMessage(String message);
        void setProgressVisible(boolean isLoading);
        void showOfflineCartDialog();
        void rebindDrawerMenu();
        void setUnverifiedEmailVisible(boolean visible);
        void setTransferVisible(Boolean visible);
        void showTwoFactorDialog(@NotNull String bulletinId);
        void navigateToLogin();
        void setRefillHistoryVisible(boolean visible);
        void setUnverifiedSmsVisible(boolean visible);
        CartSnackbarPresenter.SnackbarView getSnackbarDelegate();
        void showOfflineStoreCount(int count);
        void registerForPush();
        void showTabs(List<PatientTab> tabs);
        /**
         * Only the user is unannotated; the selected profile and the verification codes may be
         * null and the view must handle both.
         */
        void showProfile(@Nullable SharedProfile selectedPatient, User user, @Nullable List<String> verificationCodes);
        void showToast(String message);
        void showBiometricAuth(BiometricPrompt.CryptoObject cryptoObjectToAuthenticate);
        void askToEnableBiometrics(BiometricPrompt.CryptoObject cryptoObject);
    }
}
