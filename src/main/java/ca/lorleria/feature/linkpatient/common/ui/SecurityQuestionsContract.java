/*
 * Defines the contract between the security questions screen and its presenter. Mode chooses one
 * of two flows. In SecurityQuestionsFragment, FINALIZE_PATIENT_LINK starts with
 * finalizePatientLink and submits with submitLinkAnswers, while CREATE_PENDING_LINK starts with
 * createPendingLink and submits with submitRegistrationAnswers. The presenter calls back through
 * View2 to fill the questions, show errors and loading, navigate, or finish.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import app.result.SharedProfile;
import pharmacy.linking.SecurityQuestionType;
import app.security.InputError;
import app.security.SecurityQuiz;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.network.api.data.User;
import ca.lorleria.network.api.data.VerificationCodeRecipient;

import java.util.List;
import java.util.Map;

public interface SecurityQuestionsContract {

    /**
     * Passed to the fragment as a serializable argument and put back into the finish result, so
     * launcher and result reader depend on these two values.
     */
    enum Mode {
        FINALIZE_PATIENT_LINK,
        CREATE_PENDING_LINK
    }

    /**
     * The fragment reads this from its arguments and treats a missing value as NONE; any other
     * value shows the delete link in the non-alternate layout.
     */
    enum DeleteAction {
        NONE, FINISH_WITH_RESULT_CODE
    }

    abstract class Presenter extends BasePresenter<View2> {

        /**
         * store and storePhone may be null; the fragment passes a null storePhone when no store
         * argument was given.
         */
        abstract void finalizePatientLink(String storeId,
                                          @Nullable Store store,
                                          @Nullable String dependentId,
                                          @Nullable String registrationCode,
                                          @NonNull SecurityQuiz questionQuiz,
                                          String patientLinkType,
                                          boolean createDependent,
                                          @Nullable String storePhone);

        /**
         * rxNumber is 0 when the launch arguments carry none.
         */
        abstract void createPendingLink(String storeId,
                                        @Nullable String dependentId,
                                        int rxNumber,
                                        @NonNull SecurityQuiz questionQuiz);

        /**
         * dependentId may be null; the fragment passes null when a dependent is being created in
         * the alternate flavor.
         */
        abstract void prefillAnswers(String dependentId, SecurityQuiz questionQuiz);

        abstract void submitLinkAnswers(Map<SecurityQuestionType, String> answers);

        /**
         * Used on submit in CREATE_PENDING_LINK mode in place of submitLinkAnswers.
         */
        abstract void submitRegistrationAnswers(Map<SecurityQuestionType, String> answers);

        /**
         * Called on every answer edit; the fragment does not use the returned value.
         */
        abstract boolean validateField(SecurityQuestionType type, String answer);

        abstract void loadVerificationRecipients(@NonNull PatientLink patientLink);

        abstract void cancelLinking();

        abstract void deletePendingLink();

    }

    interface View2 extends ItemCallback<Presenter> {

        void setConfirmEnabled(boolean enabled);

        void showError(String message);

        void showStore(Store store);

        void showStoreInfo(Store store);

        void showLoading(boolean loading);

        void showPatientLink(PatientLink patientLink);

        /**
         * Ends the flow; the fragment finishes its activity with RESULT_OK and returns the link, a
         * copy of the list and the mode.
         */
        void finishWithResult(@NonNull PatientLink patientLink,
                              @NonNull List<VerificationCodeRecipient> verificationRecipientList);

        void finishCancelled();

        void navigateToVerification(@NonNull String storeId, @NonNull String dependentId, @Nullable PatientLink existingPatientLink);

        void navigateBack();

        void showAnswerError(SecurityQuestionType answerType, InputError error);

        void navigateToLinkedPatient(PatientLink patientLink, Store store);

        void navigateHome();

        void clearAnswerError(SecurityQuestionType answerType);

        void showSecurityQuestions(SharedProfile profile, User user);

        void showPatientLinkCreated(@NonNull PatientLink patientLink);

        void showQuestionQuiz(SecurityQuiz questionQuiz);
    }

}
