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

/**
 * Contract between the self-linking screens and the presenter that drives them.
 */
public interface PatientLinkSelfContract {

    /**
     * Calls the presenter makes on the screen.
     */
    interface View2 extends ItemCallback<Presenter> {
        void setActionEnabled(boolean enableAction);

        void hideLoadingIndicator();

        void showLoadingIndicator();

        void showMessage(@NonNull String message);

        void showRecipients(@NonNull List<VerificationCodeRecipient> recipients);

        void showScreenState(SharedProfile sharedProfile);

        void showStore(@NonNull Store store);

        void showErrorState(boolean errorEnabled, @Nullable String message);

        void onBackRequested();

        void setSelectedStore(Store store);
    }

    /**
     * The abstract methods are package-private, so only classes in this package can implement or
     * call them.
     */
    abstract class Presenter extends BasePresenter<PatientLinkSelfContract.View2> {
        abstract void loadPatientLink(@NonNull PatientLink patientLink);

        abstract void confirmPatientLink(@NonNull PatientLink patientLink);

        abstract void linkPatient(@NonNull PatientLink patientLink, @NonNull String rxNumber);

        /**
         * Takes exactly one recipient, the one chosen to receive the code.
         */
        abstract void sendVerificationCode(@NonNull PatientLink patientLink, @NonNull VerificationCodeRecipient recipients);
    }

}
