/*
 * Pairs a view interface with an abstract presenter for confirming a pending link by verification
 * code. The presenter drives the view: it toggles loading, shows recipients, profile, store and
 * send-code results, and calls onPatientLinked or close at the end. The view calls back into the
 * presenter to remove a link, load profile and store, send a code to a chosen recipient and verify
 * the entered code.
 */
package ca.lorleria.feature.linkpatient.self.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.result.SharedProfile;
import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.network.api.data.VerificationCodeRecipient;

import java.util.List;

public interface PatientLinkSelfContract {

    interface View2 extends ItemCallback<Presenter> {
        void setLoadingVisible(boolean visible);

        void hideConfirmCodeError();

        void hideSendCodeAlerts();

        void showMessage(@NonNull String message);

        void showRecipients(@NonNull List<VerificationCodeRecipient> recipients);

        void showProfile(SharedProfile sharedProfile);

        void onPatientLinked(@NonNull Store store);

        void showSendCodeResult(boolean success, @Nullable String message);

        void close();

        void showStore(Store store);
    }

    /**
     * The abstract methods are package-private, so only presenters in this package can implement
     * them and only classes here can call them.
     */
    abstract class Presenter extends BasePresenter<PatientLinkSelfContract.View2> {
        abstract void removePatientLink(@NonNull PatientLink patientLink);

        abstract void loadProfileAndStore(@NonNull PatientLink patientLink);

        abstract void verifyCode(@NonNull PatientLink patientLink, @NonNull String verificationCode);

        abstract void sendVerificationCode(@NonNull PatientLink patientLink, @NonNull VerificationCodeRecipient recipients);
    }

}
