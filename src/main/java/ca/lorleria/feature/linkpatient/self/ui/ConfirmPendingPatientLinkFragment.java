/*
 * Drives a screen where the user confirms or deletes a pending patient link by having a
 * verification code sent and then typing it in. onCreateView reads the PatientLink and recipient
 * list from the fragment arguments, wires the buttons and code field, and hands the view to the
 * presenter with takeView. onViewCreated then fills the recipient list and asks the presenter to
 * load the profile and store. The presenter answers through the View2 methods, and onPatientLinked
 * and close pass on to the host activity's callback. The binding exists from onCreateView to
 * onDestroyView, and the callback from onAttach to onDetach.
 */
package ca.lorleria.feature.linkpatient.self.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.FlaggedValue;
import ca.lorleria.feature.pharmacy.ui.helpers.StoreItemViewHolder;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.network.api.data.VerificationCodeRecipient;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.Preconditions;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.TextFormatUtils;
import ca.walmart.pharmacy.R;

import app.result.SharedProfile;

import ui.binding.ConfirmPendingPatientLinkBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * This screen is used for users to confirm (or delete) a pending link invitation.
 * A verification code is sent to the selected recipient, and the user must enter it in this screen.
 */
public class ConfirmPendingPatientLinkFragment extends BaseFragment implements PatientLinkSelfContract.View2 {

    /**
     * Filled by field injection through the members injector or factory. It must be set before
     * onCreateView, which calls takeView on it.
     */
    @Inject
    PatientLinkSelfContract.Presenter presenter;

    /**
     * The host activity, set in onAttach and cleared in onDetach. onResume, onPatientLinked and
     * close use it without a null check, so they rely on the fragment being attached.
     */
    private ConfirmPendingPatientLinkCallback callback;
    /**
     * Non-null only between onCreateView and onDestroyView; every view method reads it.
     */
    private ConfirmPendingPatientLinkBinding binding;
    /**
     * Binds a Store into the pharmacy row of the layout; created in onCreateView and filled by
     * showStore.
     */
    private StoreItemViewHolder storeHelper;
    private boolean accessibilityEnabled;
    /**
     * Read from the arguments in onCreateView, then passed back to the presenter for loading,
     * sending, verifying and removal.
     */
    private PatientLink patientLink;
    /**
     * Recipients from the arguments, turned into selectable rows in onViewCreated.
     */
    private List<VerificationCodeRecipient> recipients;
    /**
     * True when the screen was not opened as the activity's first launch; onViewCreated then
     * schedules focus on the code field.
     */
    private boolean requestFocusOnStart;
    /**
     * Created with the fragment rather than the view, so it survives view recreation;
     * sendVerificationCode reads its selected recipient.
     */
    private final RecipientAdapter recipientAdapter = new RecipientAdapter();

    @Inject
    public ConfirmPendingPatientLinkFragment() {
        // Empty constructor is required for DaggerFragment.
    }

    /**
     * Implemented by the host activity; onAttach rejects any context that does not implement it.
     */
    public interface ConfirmPendingPatientLinkCallback {

        void onTitleChanged(String title);

        void onClose();

        void onPatientLinked(@NonNull Store store);
    }

    /**
     * For the user's own profile a fixed message is shown; for a dependent the message is
     * formatted with the name from TextFormatUtils.getProfileDisplayName.
     */
    @Override
    public void showProfile(@NonNull SharedProfile profile) {
        if (!profile.isDependent()) {
            binding.subTitleTextView.setText(R.string.link_patient_confirm_pending_link_message);
        } else {
            final String profileName = TextFormatUtils.getProfileDisplayName(profile);
            binding.subTitleTextView.setText(getString(R.string.link_patient_confirm_pending_link_message_x, profileName));
        }
    }

    @Override
    public void showStore(Store store) {
        storeHelper.bind(store);
    }

    /**
     * Accessibility users hear a loading announcement only when the indicator turns on.
     */
    @Override
    public void setLoadingVisible(boolean visible) {
        if (visible) {
            binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));
        }
        binding.loadingIndicatorView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the confirm-code error card, which stays until hideConfirmCodeError runs on the next
     * edit of the code field. submitVerificationCode also uses it for a blank code.
     */
    @Override
    public void showMessage(@NonNull String message) {
        binding.confirmCodeErrorAlertCardView.setVisibility(View.VISIBLE);
        binding.confirmCodeErrorAlertTextView.setText(message);
        if (accessibilityEnabled) {
            binding.confirmCodeErrorAlertTextView.setContentDescription(message);
        }
    }

    /**
     * Hides and empties both send-code alert cards. showSendCodeResult runs this first, so at most
     * one card is left showing.
     */
    @Override
    public void hideSendCodeAlerts() {
        binding.sendCodeErrorAlertCardView.setVisibility(View.GONE);
        binding.sendCodeErrorAlertTextView.setText(null);
        binding.sendCodeSuccessAlertCardView.setVisibility(View.GONE);
        binding.sendCodeSuccessAlertTextView.setText(null);
    }

    /**
     * Wraps each recipient in a FlaggedValue whose flag marks the selection, all unflagged at
     * first. Example: a list with one recipient gives one flagged row, so Send works without a
     * tap; with two or more rows none is flagged, and sendVerificationCode reports that an option
     * must be chosen. An empty list gives an empty adapter.
     */
    @Override
    public void showRecipients(@NonNull List<VerificationCodeRecipient> recipients) {
        final List<FlaggedValue<VerificationCodeRecipient>> recipientDataList = new ArrayList<>();
        for (final VerificationCodeRecipient recipient : recipients) {
            recipientDataList.add(new FlaggedValue<>(recipient, false));
        }
        if (recipientDataList.size() == 1) {
            // Only have 1 option for recipient so make that the default selection.
            recipientDataList.get(0).setFlag(true);
        }
        recipientAdapter.setRecipients(recipientDataList);
    }

    /**
     * Passes the completed link to the host together with the store it belongs to.
     */
    @Override
    public void onPatientLinked(@NonNull Store store) {
        callback.onPatientLinked(store);
    }

    @Override
    public void close() {
        callback.onClose();
    }

    /**
     * Leaves exactly one of the two send-code cards showing the message. Content descriptions are
     * set only when accessibility was on at view creation. A failure leaves the code container's
     * visibility unchanged.
     */
    @Override
    public void showSendCodeResult(boolean showSuccess, @Nullable String message) {
        hideSendCodeAlerts();

        if (showSuccess) {
            binding.sendCodeErrorAlertCardView.setVisibility(View.GONE);
            binding.sendCodeErrorAlertTextView.setText(null);
            binding.sendCodeErrorAlertTextView.setContentDescription(null);

            binding.sendCodeSuccessAlertCardView.setVisibility(View.VISIBLE);
            binding.sendCodeSuccessAlertTextView.setText(message);
            if (accessibilityEnabled) {
                binding.sendCodeSuccessAlertTextView.setContentDescription(message);
            }
        } else {
            binding.sendCodeErrorAlertCardView.setVisibility(View.VISIBLE);
            binding.sendCodeErrorAlertTextView.setText(message);
            if (accessibilityEnabled) {
                binding.sendCodeErrorAlertTextView.setContentDescription(message);
            }

            binding.sendCodeSuccessAlertCardView.setVisibility(View.GONE);
            binding.sendCodeSuccessAlertTextView.setText(null);
            binding.sendCodeSuccessAlertTextView.setContentDescription(null);
        }

        // A successful send reveals the code container, which is hidden on a first launch, and
        // moves focus into the code field.
        if (showSuccess) {
            binding.confirmCodeContainer.setVisibility(View.VISIBLE);
            binding.confirmCodeEdit.requestFocus();
        }
    }

    /**
     * Throws a RuntimeException when the host lacks ConfirmPendingPatientLinkCallback, so later
     * uses of callback can assume a host.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ConfirmPendingPatientLinkCallback) {
            callback = (ConfirmPendingPatientLinkCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement " + this.getClass().getSimpleName() + ".Callback");
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = ConfirmPendingPatientLinkBinding.inflate(inflater, container, false);

        // Clicks go through private handlers to the package-visible send, submit and delete
        // methods.
        binding.sendCodeButton.setOnClickListener(v -> onSendClicked(v));
        binding.confirmCodeButton.setOnClickListener(v -> onSubmitClicked(v));
        binding.deleteTextView.setOnClickListener(v -> onDeleteClicked(v));
        storeHelper = new StoreItemViewHolder(binding.containerSelectedPharmacy.pharmacyListItem);

        // The code field takes a numeric keyboard and holds at most 10 characters.
        binding.confirmCodeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.confirmCodeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        // Every change to the code clears the confirm-code error card, so an old error does not
        // stay next to a corrected code.
        binding.confirmCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                // Not used.
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                hideConfirmCodeError();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Not used.
            }
        });

        // Read once per view creation. showMessage and showSendCodeResult set content descriptions
        // only when this is true.
        accessibilityEnabled = AccessibilityUtils.isAccessibilityEnabled(requireContext());

        // With nested scrolling off, the outer scroll view scrolls the recipient rows as part of
        // the page. setHasFixedSize tells RecyclerView that adapter changes do not resize the
        // list.
        binding.recyclerCodeRecipients.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerCodeRecipients.setHasFixedSize(true);
        binding.recyclerCodeRecipients.setNestedScrollingEnabled(false);
        binding.recyclerCodeRecipients.setAdapter(recipientAdapter);

        // The arguments must carry both the patient link and the recipient list; each is checked
        // with Preconditions.checkNotNull.
        final Bundle arguments = getArguments();
        Preconditions.checkNotNull(arguments);

        patientLink = (PatientLink) arguments.getSerializable("extra_patient_link");
        Preconditions.checkNotNull(patientLink);
        // The Serializable is cast without element checks, so the stored list has to hold
        // VerificationCodeRecipient items.
        recipients = (List<VerificationCodeRecipient>) arguments.getSerializable("extra_verification_code_recipient_list");
        Preconditions.checkNotNull(recipients);
        // On a first launch the code entry stays hidden until showSendCodeResult reports a
        // successful send. Otherwise the field stays visible and is focused after the view is
        // created.
        if (arguments.getBoolean("extra_first_activity_launch", false)) {
            binding.confirmCodeContainer.setVisibility(View.GONE);
        } else {
            requestFocusOnStart = true;
        }

        // The presenter gets the view only after the binding and the argument fields above are
        // set.
        presenter.takeView(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // dropView runs before binding is cleared, because every View2 method dereferences
        // binding.
        presenter.dropView(this);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Cleared so the fragment keeps no reference to a detached activity.
        callback = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is pushed to the host on every resume, not only on the first.
        callback.onTitleChanged(getString(R.string.activity_label_confirm_pending_patient_link));
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (requestFocusOnStart) {
            // Focus is requested 500 ms after view creation. focusVerificationCode checks isAdded
            // and binding again because the view may be gone by then.
            view.postDelayed(this::focusVerificationCode, 500);
        }

        // The recipient rows are built before the presenter starts loading the profile and store
        // for the link.
        showRecipients(recipients);
        presenter.loadProfileAndStore(patientLink);
    }

    private void onSendClicked(final View view) {
        sendVerificationCode();
    }

    private void onSubmitClicked(final View view) {
        submitVerificationCode();
    }

    /**
     * Does nothing when the fragment is not added. A missing selection is reported on the
     * send-code error card instead of calling the presenter.
     */
    void sendVerificationCode() {
        if (!isAdded()) {
            return;
        }

        final VerificationCodeRecipient recipient = recipientAdapter.getSelectedRecipient();
        if (recipient == null) {
            // Must have 1 selected.
            showSendCodeResult(false, getString(R.string.link_patient_select_option_above));
            return;
        }
        presenter.sendVerificationCode(patientLink, recipient);
    }

    /**
     * A blank or whitespace-only code shows the confirm-code error and skips the presenter. The
     * code is sent as a string, so "0042" reaches the presenter as "0042" with its zeros kept.
     */
    void submitVerificationCode() {
        if (!isAdded()) {
            return;
        }

        final String enteredVerificationCode = binding.confirmCodeEdit.getText().toString();
        if (StringUtils.isBlank(enteredVerificationCode)) {
            showMessage(getString(R.string.link_patient_enter_verification_code));
            return;
        }

        presenter.verifyCode(patientLink, enteredVerificationCode);
    }

    private void onDeleteClicked(final View view) {
        showDeleteDialog();
    }

    /**
     * Deletion needs a confirmation: Delete calls deletePendingLink, and Cancel only dismisses the
     * dialog.
     */
    void showDeleteDialog() {
        final ConfirmPendingPatientLinkFragment self = this;

        new AlertDialog
                .Builder(requireContext())
                .setTitle(R.string.link_patient_delete_pending_link)
                .setMessage(R.string.link_patient_delete_pending_link_desc)
                .setPositiveButton(R.string.common_delete, (dialog, id) -> self.deletePendingLink(dialog, id))
                .setNegativeButton(R.string.common_cancel, (dialog, id) -> dismissDialog(dialog, id))
                .create()
                .show();
    }

    private static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * Scrolls the nested scroll view to the top, then asks the presenter to remove the pending
     * link.
     */
    private void deletePendingLink(DialogInterface dialog, int id) {
        binding.containerNestedScrollView.fullScroll(View.FOCUS_UP);
        presenter.removePatientLink(patientLink);
    }

    /**
     * The code field's text watcher calls this on every change.
     */
    @Override
    public void hideConfirmCodeError() {
        binding.confirmCodeErrorAlertCardView.setVisibility(View.GONE);
        binding.confirmCodeErrorAlertTextView.setText("");
    }

    /**
     * Runs from a delayed post, so it first checks that the fragment is still added and the view
     * still exists.
     */
    private void focusVerificationCode() {
        if (!isAdded() || binding == null) {
            return;
        }

        binding.confirmCodeEdit.requestFocus();
    }
}
