/*
 * Defines the view and presenter pair for registration-code entry; ManualCodeEntryFragment
 * implements the view side. The view attaches through takeView and detaches through dropView from
 * BasePresenter. It sends codes through confirmCode and asks for the current dependent through
 * loadDependent. The presenter answers through the view methods, which cover navigation forward or
 * back, link errors, the loading and submit states, the screen title and prefilling the code
 * field.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.network.api.data.Store;

import app.order.PatientLinkRequest;
import app.result.SharedProfile;
import app.security.SecurityQuiz;

public interface LeafletContract {

    interface LeafletView extends ItemCallback<LeafletPresenter> {
        void submitForPatientType(String storeId, @Nullable Store store, String registrationCode,
                SecurityQuiz securityQuiz, Boolean isDependent);

        void submitPatient(PatientLinkRequest patientLinkRequest, String registrationCode,
                boolean verifyCodeAtStore);

        void showLinkError(@NonNull String subtitle, @NonNull String message, boolean callUnlink);

        void submitDependent(String storeId, @Nullable Store store, String registrationCode,
                String dependentId, SecurityQuiz securityQuiz,
                boolean verifyCodeAtStore, boolean callUnlink);

        void navigateBack();

        void showRegistrationCodeRequired();

        void onStoreSelected(String storeId, @Nullable Store store, String registrationCode);

        void setSubmitEnabled(boolean allFieldsPresent);

        void setLoadingVisible(boolean visible);

        void updateTitle(@Nullable SharedProfile profile);

        boolean isUsingSystemCredentials();

        void setRegistrationCode(String registrationCode);
    }

    abstract class LeafletPresenter extends BasePresenter<LeafletView> {
        /**
         * dependentId is null when nothing is being linked for a dependent, as when the fragment's
         * arguments carry no dependent id.
         */
        abstract void confirmCode(@Nullable String dependentId, String registrationCode, RegistrationCodeAction registrationCodeAction);

        abstract void loadDependent(@Nullable String dependentId);
    }
}
