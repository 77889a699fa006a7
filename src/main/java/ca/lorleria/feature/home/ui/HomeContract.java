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
     * Only these two states exist. Code switching on it must handle both.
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
        void openConsentDetails(@NonNull Store store, @NonNull PatientConsent patientConsent, @NonNull Patient p);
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
     * Most methods are package-private abstract, so a concrete subclass must live in this package.
     */
    abstract class HomePresenter extends NavigatingPresenter<HomeView, HomeCallbacks> {

        abstract void handleRxRecord(RxRecord rxRecord);
        /**
         * The only two methods callable from outside this package.
         */
        public abstract void openPatientDetail(String patientId);
        public abstract void openOrderDetail(String orderId);

        abstract void logout();
        abstract void loadData();
        abstract void selectStore(Store store);
        abstract void setLoading(Boolean loading);
        abstract void acceptConsent(RxChainEntry consent);
        abstract void refreshAppointments();
        abstract void registerPatient(String firstName, String lastName, String accessCode);
        abstract void verifyCode(String selection, String questionAndAnswer);
        abstract void sendVerificationCode(String contactMethod, String patientId);
        abstract void unlinkPatient(PatientLink binding);
        abstract void updateNotifications(String patientId, boolean enabled);
        abstract void linkPatient(String patientName, String accessCode);
        abstract void selectPatient(String patientId, boolean checked);
        abstract void filterPatients(String query);
        abstract void startBiometricAuth(BiometricPrompt.CryptoObject cryptoObject);
        abstract void onTabSelected(PatientTab tab);
        abstract void reload(boolean canSwipe);
        abstract void openStoreList();
        abstract void showBiometricPrompt();
        abstract void loadOrders();
        abstract void loadDependents();
        abstract void showLinkDialog();
        abstract void checkSession();
        abstract void onHelpClicked();
        abstract void openCart();
        abstract void handleConsents(List<RxChainEntry> consents);
        abstract void onItemClicked(@NonNull PharmacySelection selection);
        abstract void refresh();
        abstract void handleConsent(RxChainEntry consent);
        /**
         * Can throw the checked SecureStorageException, so callers must catch it or declare it.
         */
        abstract void storeBiometricPreference(boolean enabled) throws SecureStorageException;
        abstract void onBiometricAuthenticated(BiometricPrompt.CryptoObject cryptoObject);
        abstract void submitConsent(@NonNull Store store, @NonNull Patient patientCopy, @NonNull PatientConsent cpy);
        abstract void updateConsent(@NotNull Patient p, @NotNull PatientConsent updated);
        abstract void onNewPatientClicked();
    }

    interface HomeView extends ItemCallback<HomePresenter> {
        /**
         * Keyed by Store, with a PatientHomeState per store, rather than by profile like
         * HomeState.
         */
        void showStoreStatuses(Map<Store, PatientHomeState> storesByPatient);
        void showPatientName(String patientName);
        void showError(String message);
        void showMessage(String message);
        void setProgressVisible(boolean isLoading);
        void hideLoading();
        void hideKeyboard();
        void setRefreshing(boolean b);
        void setSubmitEnabled(Boolean aBoolean);
        void onPhoneEntered(@NotNull String s);
        void navigateToLogin();
        void setNavigationEnabled(boolean b);
        void setActionEnabled(boolean enabled);
        CartSnackbarPresenter.SnackbarView getSnackbarDelegate();
        void showBadgeCount(int count);
        void showEmptyState();
        void showTabs(List<PatientTab> tabs);
        /**
         * The selected patient and the verification codes may be null.
         */
        void showProfile(@Nullable SharedProfile selectedPatient, User user, @Nullable List<String> verificationCodes);
        void showTitle(String patientName);
        void showBiometricAuth(BiometricPrompt.CryptoObject cryptoObjectToAuthenticate);
        void showBiometricError(BiometricPrompt.CryptoObject cryptoObject);
    }
}
