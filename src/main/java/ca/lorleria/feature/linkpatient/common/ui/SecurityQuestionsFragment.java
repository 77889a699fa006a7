/*
 * Shows security questions for linking a pharmacy patient profile and forwards the answers to an
 * injected presenter. The launch arguments fix a mode that decides which presenter method starts
 * the flow and which one receives the submitted answers. The presenter drives the screen back
 * through the View2 methods. These fill the QuestionAdapter, show errors, loading and store
 * details, hand navigation to the host activity's Callback, or finish the activity with a result.
 * A FlavorUtil check switches the title, the subtitle and the visible controls between an
 * alternate layout and the default one.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.RequestCodes;
import app.result.SharedProfile;
import pharmacy.linking.SecurityQuestionType;
import app.security.InputError;
import app.security.SecurityQuiz;
import ca.lorleria.feature.linkpatient.common.ui.adapter.QuestionAdapter;
import ca.lorleria.feature.pharmacy.ui.helpers.StoreItemViewHolder;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.network.api.data.User;
import ca.lorleria.network.api.data.VerificationCodeRecipient;
import ca.lorleria.util.DialerUtils;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.Preconditions;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.TextFormatUtils;
import ca.walmart.pharmacy.R;

import ui.binding.SecurityQuestionsBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SecurityQuestionsFragment extends BaseFragment implements SecurityQuestionsContract.View2, QuestionAdapter.Listener {

    /**
     * Copied from the launch arguments in onViewCreated. deferredCode also feeds the title choice,
     * the prefill decision and isEditable, and createDependent and patientLinkType are passed to
     * finalizePatientLink.
     */
    public boolean deferredCode;
    public boolean createDependent;
    public String patientLinkType;

    /**
     * Must be implemented by the host activity, and onAttach rejects any other context. The View2
     * navigation methods forward to it and skip the call once the fragment is detached.
     */
    public interface Callback {
        void onPatientLinked(PatientLink createdPatientLink);

        void onPatientLinkedToStore(PatientLink createdPatientLink, Store store);

        void onStoreSelected(Store store);

        void onFinishRequested();

        void onDone();

        void onVerificationRequired(@NonNull String storeId, @NonNull String dependentId, @Nullable PatientLink patientLink);

        void onTitleChanged(String title);
    }

    @Inject
    SecurityQuestionsContract.Presenter presenter;
    @Inject
    FlavorUtil accessChecker;

    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that window; onResume is the
     * only caller that does not check for null.
     */
    private Callback callback;

    private SecurityQuestionsBinding binding;

    private StoreItemViewHolder pharmacyHelper;

    private QuestionAdapter adapter;

    /**
     * Chosen in onViewCreated and sent to the host in every onResume.
     */
    private String title;

    private String dependentId;

    /**
     * National-format store phone taken from the store argument, or null when no store was passed;
     * it decides whether the clickable subtitle is built.
     */
    private String storePhone;

    private SecurityQuestionsContract.Mode mode;

    /**
     * Read in onCreateView and set to NONE when the argument is missing.
     */
    private SecurityQuestionsContract.DeleteAction deleteAction;

    @Inject
    public SecurityQuestionsFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at once with a RuntimeException naming the context when the host does not
        // implement Callback, so later calls can use callback without a type check.
        if (context instanceof Callback) {
            callback = (Callback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement " + getClass().getSimpleName() + ".Callback");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clearing the host reference here is why the navigation methods check callback for null.
        this.callback = null;
    }

    /**
     * Runs after onCreateView, so binding and adapter already exist. It reads the launch
     * arguments, picks the title, optionally asks the presenter to prefill answers, starts the
     * flow for the mode, and only then attaches this view with takeView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // With no arguments the method stops here, so no presenter method runs, takeView included,
        // and title stays null.
        if (args == null) {
            return;
        }

        // The arguments must carry a mode and a quiz, and FINALIZE_PATIENT_LINK also needs a
        // registration code; each is passed to Preconditions.checkNotNull.
        mode = (SecurityQuestionsContract.Mode) args.getSerializable("extra_security_questions_link_mode");
        Preconditions.checkNotNull(mode);

        String storeId = args.getString("extra_store_id");
        Store store = (Store) args.getSerializable("extra_store");
        // Formatted once here and reused by the clickable subtitle and by finalizePatientLink.
        storePhone = store != null ? TextFormatUtils.formatNationalPhone(store.getPhone1()) : null;
        dependentId = args.getString("extra_dependent_id");
        deferredCode = args.getBoolean("extra_is_deferred_code");
        createDependent = args.getBoolean("extra_create_dependent");
        patientLinkType = args.getString("extra_patient_link_type");

        // The alternate flavor always uses the confirm-details title. Otherwise, a non-blank
        // dependentId together with a deferred code, for example dependent "d1" with deferredCode
        // true, gives the verify-dependent title, and every other case gets the complete-linking
        // title.
        if (accessChecker.isAlternateFlavor()) {
            title = getString(R.string.link_patient_confirm_profile_details);
        } else {
            if (!StringUtils.isBlank(dependentId) && deferredCode) {
                title = getString(R.string.link_patient_verify_dependent);
            } else {
                title = getString(R.string.link_patient_complete_pharmacy_linking);
            }
        }

        SecurityQuiz questionQuiz = (SecurityQuiz) args.getSerializable("extra_question_quiz");
        Preconditions.checkNotNull(questionQuiz);

        if (!StringUtils.isBlank(dependentId) && deferredCode) {
            //Call VerifyDependent only if the DependentId is non empty and the code is deferred.
            presenter.prefillAnswers(dependentId, questionQuiz);
        } else if (createDependent && accessChecker.isAlternateFlavor()) {
            // When a dependent is being created in the alternate flavor, prefill runs with a null
            // id; if neither condition holds, no prefill is requested.
            presenter.prefillAnswers(null, questionQuiz);
        }

        // The mode's flow starts before takeView, so the presenter has its inputs before it has a
        // view to update.
        switch (mode) {

            case FINALIZE_PATIENT_LINK:
                String registrationCode = args.getString("extra_registration_code");
                Preconditions.checkNotNull(registrationCode);
                presenter.finalizePatientLink(storeId, store, dependentId, registrationCode, questionQuiz, patientLinkType, createDependent, storePhone);
                break;
            case CREATE_PENDING_LINK:
                // A missing rx number arrives as 0.
                int rxNumber = args.getInt("extra_rx_number", 0);
                presenter.createPendingLink(storeId, dependentId, rxNumber, questionQuiz);
                break;
            default:
                throw new IllegalStateException("Unexpected SecurityQuestionsMode");
        }

        presenter.takeView(this);
    }

    /**
     * Inflates the layout and builds the question list. deleteAction is read here rather than in
     * onViewCreated because this method sets the delete link's visibility.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SecurityQuestionsBinding.inflate(inflater, container, false);
        binding.btnLinkAccount.setOnClickListener(this::onSubmitClicked);

        Bundle args = getArguments();
        if (args != null) {
            deleteAction = (SecurityQuestionsContract.DeleteAction) args.getSerializable("extra_security_questions_delete_action");
            if (deleteAction == null) {
                deleteAction = SecurityQuestionsContract.DeleteAction.NONE;
            }
        }

        // The alternate layout hides the offline label, the separator, the cancel button and the
        // delete link; click listeners for cancel and delete are attached only in the default
        // branch.
        if (accessChecker.isAlternateFlavor()) {
            binding.containerPharmacyInfo.pharmacyListItem.txtPharmacyOffline.setVisibility(View.GONE);
            binding.separatorLine.setVisibility(View.GONE);
            binding.btnCancel.setVisibility(View.GONE);
            binding.deleteText.setVisibility(View.GONE);

        } else {
            binding.deleteText.setVisibility(deleteAction != SecurityQuestionsContract.DeleteAction.NONE ? View.VISIBLE : View.GONE);

            binding.btnCancel.setOnClickListener(this::onBackClicked);
            binding.deleteText.setOnClickListener(this::onDeleteClicked);
        }

        pharmacyHelper = new StoreItemViewHolder(binding.containerPharmacyInfo.pharmacyListItem);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        // Nested scrolling is off so the question list moves with its scrolling parent instead of
        // scrolling on its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter = new QuestionAdapter(this));
        return binding.getRoot();
    }

    /**
     * Sends the title again on every resume, so the host shows it again after returning from
     * another screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        callback.onTitleChanged(title);
    }

    /**
     * Detaches from the presenter before the binding is cleared and takes the adapter off the
     * RecyclerView, because the binding is valid only between onCreateView and onDestroyView.
     */
    @Override
    public void onDestroyView() {
        presenter.dropView(this);
        binding.recyclerView.setAdapter(null);
        binding = null;
        super.onDestroyView();
    }

    private boolean isCreatePendingLink() {
        return mode == SecurityQuestionsContract.Mode.CREATE_PENDING_LINK;
    }

    /**
     * True only when dependentId is not blank and either the mode is CREATE_PENDING_LINK or the
     * code is deferred. For example, FINALIZE_PATIENT_LINK with deferredCode true and dependent
     * "d1" is editable; the same case with deferredCode false is not, and neither is any case with
     * a blank dependentId.
     */
    @Override
    public boolean isEditable() {
        return (isCreatePendingLink() || deferredCode) && !StringUtils.isBlank(dependentId);
    }

    /**
     * A dependent profile gets a subtitle that names someone: the profile's display name when
     * isEditable is true, otherwise the primary user's first name. Any other profile gets the
     * plain subtitle.
     */
    private void showQuestionSubtitle(SharedProfile userProfile, User primaryUser) {
        if (userProfile.isDependent()) {
            String dependentName;
            if (isEditable()) {
                dependentName = TextFormatUtils.getProfileDisplayName(userProfile);
            } else {
                dependentName = primaryUser.getFirstName();
            }
            binding.txtSubtitle.setText(getString(R.string.security_question_subtitle_x, dependentName));
        } else {
            binding.txtSubtitle.setText(R.string.security_question_subtitle);
        }
    }

    /**
     * Builds the alternate-flavor subtitle with the store phone inside it as an underlined,
     * tappable span that dials the number in E.164 form. It does nothing without arguments or
     * without a store phone.
     */
    private void showQuestionLink() {

        Bundle args = getArguments();
        if (args != null && storePhone != null) {
            String dialMessage = getString(R.string.security_question_subtitle, storePhone);
            SpannableString ss = new SpannableString(dialMessage);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    DialerUtils.dialNumber(requireContext(), TextFormatUtils.formatE164Phone(storePhone));
                }
            };
            // The span covers the first occurrence of storePhone, end exclusive. If the phone
            // starts at index 20 and is 14 characters long, characters 20 through 33 become
            // clickable.
            int startIndex = dialMessage.indexOf(storePhone);
            int endIndex = dialMessage.indexOf(storePhone) + storePhone.length();
            ss.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new UnderlineSpan(), startIndex, endIndex, 0);
            binding.txtSubtitle.setGravity(Gravity.LEFT);
            ViewGroup.LayoutParams layoutParams = binding.txtSubtitle.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.txtSubtitle.setLayoutParams(layoutParams);
            binding.txtSubtitle.setText(ss);
            binding.txtSubtitle.setMovementMethod(LinkMovementMethod.getInstance()); // Make the TextView clickable
        }

    }

    private void onSubmitClicked(View view) {
        submitLinkAction();
    }

    private void onBackClicked(View view) {
        cancelLinking();
    }

    private void onDeleteClicked(View view) {
        showDeletePendingLinkDialog();
    }

    /**
     * The alternate flavor shows the clickable phone subtitle and ignores both arguments; the
     * default flavor shows the name-based subtitle.
     */
    @Override
    public void showSecurityQuestions(SharedProfile userProfile, User primaryUser) {
        if (accessChecker.isAlternateFlavor()) {
            showQuestionLink();
        } else {
            showQuestionSubtitle(userProfile, primaryUser);
        }
    }

    /**
     * Asks for confirmation before deleting. The positive button calls
     * presenter.deletePendingLink, and the negative one only dismisses the dialog. The dialog is
     * reached only from the delete link, which only the default layout wires up.
     */
    void showDeletePendingLinkDialog() {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.link_patient_delete_pending_link)
                .setMessage(R.string.link_patient_delete_pending_link_desc)
                .setPositiveButton(R.string.common_delete, this::onDeleteConfirmed)
                .setNegativeButton(R.string.common_cancel, SecurityQuestionsFragment::onDeleteCancelled)
                .create()
                .show();
    }

    private void onDeleteConfirmed(DialogInterface dialog, int i) {
        presenter.deletePendingLink();
    }

    private static void onDeleteCancelled(DialogInterface dialog, int i) {
        dialog.dismiss();
    }

    /**
     * Returns the link, the recipients and the mode to the launching activity with RESULT_OK and
     * closes it. The mode lets the caller tell which flow finished.
     */
    @Override
    public void finishWithResult(@NonNull PatientLink patientLink, @NonNull List<VerificationCodeRecipient> verificationCodeRecipients) {
        Intent data = new Intent();
        data.putExtra("extra_patient_link", patientLink);
        // The list is copied into an ArrayList so that putExtra can store it as a Serializable,
        // which a plain List is not.
        data.putExtra("extra_verification_code_recipient_list", new ArrayList<>(verificationCodeRecipients));
        data.putExtra("extra_security_questions_link_mode", mode);
        requireActivity().setResult(Activity.RESULT_OK, data);
        requireActivity().finish();
    }

    @Override
    public void navigateBack() {
        if (callback != null) {
            callback.onFinishRequested();
        }
    }

    /**
     * Uses RequestCodes.REQUEST_CODE_PRIMARY as the result code and attaches no data, so the
     * launching activity must check for that constant.
     */
    @Override
    public void finishCancelled() {
        requireActivity().setResult(RequestCodes.REQUEST_CODE_PRIMARY);
        requireActivity().finish();
    }

    @Override
    public void navigateHome() {
        if (callback != null) {
            callback.onDone();
        }
    }

    /**
     * Called by the adapter on each answer edit; the boolean that validateField returns is not
     * used here.
     */
    @Override
    public void onAnswerChanged(SecurityQuestionType answerType, String answer) {
        presenter.validateField(answerType, answer);
    }

    /**
     * Collects the adapter's answers and sends them to the presenter method that matches the mode.
     * If the mode was never set, for example because there were no arguments, nothing is sent.
     */
    void submitLinkAction() {
        if (mode == SecurityQuestionsContract.Mode.FINALIZE_PATIENT_LINK) {
            presenter.submitLinkAnswers(adapter.getAnswers());
        } else if (mode == SecurityQuestionsContract.Mode.CREATE_PENDING_LINK) {
            presenter.submitRegistrationAnswers(adapter.getAnswers());
        }
    }

    /**
     * Changes nothing on screen; it asks the presenter to load verification recipients for the new
     * link.
     */
    @Override
    public void showPatientLinkCreated(@NonNull PatientLink patientLink) {
        presenter.loadVerificationRecipients(patientLink);
    }

    void cancelLinking() {
        presenter.cancelLinking();
    }

    @Override
    public void setConfirmEnabled(boolean enabled) {
        binding.btnLinkAccount.setEnabled(enabled);
    }

    /**
     * The accessibility announcement is made only when loading starts, before the indicator is
     * shown; hiding the indicator is silent.
     */
    @Override
    public void showLoading(boolean flag) {
        if (flag) {
            binding.loadingIndicator.announceForAccessibility(getString(R.string.acc_loading));
        }
        binding.loadingIndicator.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * Makes the error card visible and sets its text; nothing in this class hides the card again.
     */
    @Override
    public void showError(String message) {
        binding.infoInvalidErrorAlertCard.setVisibility(View.VISIBLE);
        binding.infoInvalidErrorAlertText.setText(message);
    }

    @Override
    public void showStore(Store store) {
        if (callback != null) {
            callback.onStoreSelected(store);
        }
    }

    @Override
    public void showPatientLink(PatientLink patientLink) {
        if (callback != null) {
            callback.onPatientLinked(patientLink);
        }
    }

    @Override
    public void showQuestionQuiz(SecurityQuiz questionQuiz) {
        adapter.setQuestions(questionQuiz);
    }

    @Override
    public void showAnswerError(SecurityQuestionType answerType, InputError inputError) {
        adapter.setError(answerType, inputError);
    }

    @Override
    public void navigateToLinkedPatient(PatientLink patientLink, Store store) {
        if (callback != null) {
            callback.onPatientLinkedToStore(patientLink, store);
        }
    }

    /**
     * pharmacyHelper is created in onCreateView, so this requires a live view.
     */
    @Override
    public void showStoreInfo(Store store) {
        pharmacyHelper.bind(store);
    }

    @Override
    public void clearAnswerError(SecurityQuestionType answerType) {
        adapter.clearError(answerType);
    }

    @Override
    public void navigateToVerification(@NonNull String storeId, @NonNull String dependentId, @Nullable PatientLink patientLink) {
        if (callback != null) {
            callback.onVerificationRequired(storeId, dependentId, patientLink);
        }
    }
}
