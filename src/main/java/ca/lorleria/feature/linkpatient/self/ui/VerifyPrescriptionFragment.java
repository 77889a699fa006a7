/*
 * Drives a screen where the user verifies a prescription by typing its Rx number for a pharmacy.
 * onCreateView reads the dependent id, store ids and delete action from the arguments and picks a
 * layout: a single store card for the user's own record, or a selectable store list for a
 * dependent. onViewCreated asks the presenter to load stores, and the presenter replies with
 * showStores or showStore. A successful check reaches onPrescriptionVerified, which passes the
 * store, number and quiz data to the host. The storeId field is shared by argument reading, store
 * selection and submitRxNumber.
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
import ca.lorleria.feature.pharmacy.select.ui.SelectableStore;
import ca.lorleria.feature.pharmacy.select.ui.StoreListAdapter;
import ca.lorleria.feature.pharmacy.ui.helpers.StoreItemViewHolder;
import ca.lorleria.feature.refill.rx.manualentry.RxNumberError;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.Preconditions;
import ca.lorleria.util.RxFormatter;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.TextFormatUtils;
import ca.walmart.pharmacy.R;

import app.result.SharedProfile;
import app.security.SecurityQuiz;

import ui.binding.PatientLinkEnterRxNumberBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * This screen is used for users to verify a prescription by entering its Rx number.
 * For a dependent, the pharmacy is picked from a list of stores.
 */
public class VerifyPrescriptionFragment
        extends BaseFragment
        implements VerifyPrescriptionContract.VerifyPrescriptionView,
        StoreListAdapter.OnStoreSelectedListener {

    /**
     * Injected before view creation; onCreateView gives it the view and onDestroyView drops it.
     */
    @Inject
    VerifyPrescriptionContract.VerifyPrescriptionPresenter presenter;

    /**
     * The host activity, set from onAttach to onDetach; onResume and onPrescriptionVerified use it
     * without a null check.
     */
    private VerifyPrescriptionCallback callback;
    private PatientLinkEnterRxNumberBinding binding;
    private StoreItemViewHolder storeHelper;
    private boolean accessibilityEnabled;
    /**
     * A non-blank value switches the screen to the dependent layout and makes a store selection
     * required before submit.
     */
    private String dependentId;
    /**
     * The chosen pharmacy. It comes from the arguments when there is no dependent, and otherwise
     * is set by onStoreSelected, including the preselection in showStores.
     */
    private String storeId;
    /**
     * Store ids from the arguments; in the dependent case they are sent to loadStores.
     */
    private ArrayList<String> storeIds = new ArrayList<>();

    @Inject
    public VerifyPrescriptionFragment() {
        // Empty constructor is required for DaggerFragment.
    }

    public interface VerifyPrescriptionCallback {

        void onTitleChanged(String title);

        void onVerifyRequested(String storeId, int rxNumber, SecurityQuiz quizData);
    }

    /**
     * A row without a Store leaves the previous choice in place.
     */
    @Override
    public void onStoreSelected(SelectableStore store) {
        final Store selectedStore = store.getStore();
        if (selectedStore != null) {
            storeId = selectedStore.getStoreId();
        }
    }

    /**
     * Sets the activity result and then finishes the whole activity, not only this fragment.
     */
    @Override
    public void finishWithResult(int resultCode) {
        requireActivity().setResult(resultCode);
        requireActivity().finish();
    }

    /**
     * Accessibility users hear a loading announcement only when the indicator turns on.
     */
    @Override
    public void showLoading(boolean enabled) {
        if (enabled) {
            binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));
        }
        binding.loadingIndicatorView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStores(@NonNull SharedProfile profile, @NonNull List<Store> stores) {
        final String profileName = TextFormatUtils.getProfileDisplayName(profile);
        binding.linkRxNumberTitle.setText(getString(R.string.link_patient_verify_x_prescription_message, profileName));

        final List<SelectableStore> selectableStores = new ArrayList<>();
        SelectableStore preSelectedStore = null;

        for (final Store store : stores) {
            final SelectableStore selectableStore = new SelectableStore(store);
            // When several stores match, each is marked selected, but only the last one becomes
            // preSelectedStore.
            if (!StringUtils.isBlank(storeId) && store.getStoreId().equalsIgnoreCase(storeId)) {
                selectableStore.setSelected(true);
                preSelectedStore = selectableStore;
            }
            selectableStores.add(selectableStore);
        }

        if (preSelectedStore == null && selectableStores.size() == 1) {
            preSelectedStore = selectableStores.get(0);
            preSelectedStore.setSelected(true);
        }

        StoreListAdapter adapter = new StoreListAdapter(selectableStores, this, true);
        binding.dependentPharmacyList.setAdapter(adapter);

        // Going through onStoreSelected copies the preselected store's id into storeId, which
        // submitRxNumber reads.
        if (preSelectedStore != null) {
            onStoreSelected(preSelectedStore);
        }
    }

    @Override
    public void showStore(@NonNull Store store) {
        storeHelper.bind(store);
    }

    /**
     * The generic error card stays until clearRxError, which runs on each edit and at the start of
     * each submit.
     */
    @Override
    public void showRxNumberError(@Nullable String errorText) {
        binding.genericErrorCard.setVisibility(View.VISIBLE);
        binding.genericErrorText.setText(errorText);
        if (accessibilityEnabled) {
            binding.genericErrorText.setContentDescription(errorText);
        }
    }

    @Override
    public void clearRxError() {
        binding.genericErrorCard.setVisibility(View.GONE);
        binding.genericErrorText.setText(null);
    }

    @Override
    public void onPrescriptionVerified(@NonNull String storeId, int rxNumber, SecurityQuiz quizData) {
        callback.onVerifyRequested(storeId, rxNumber, quizData);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws a RuntimeException when the host lacks VerifyPrescriptionCallback.
        if (context instanceof VerifyPrescriptionCallback) {
            callback = (VerifyPrescriptionCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement " + this.getClass().getSimpleName() + ".Callback");
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = PatientLinkEnterRxNumberBinding.inflate(inflater, container, false);
        binding.validateButton.setOnClickListener(v -> onSubmitClicked(v));
        binding.deleteTextView.setOnClickListener(v -> onDeleteClicked(v));
        storeHelper = new StoreItemViewHolder(binding.selectedPharmacy.pharmacyListItem);

        // The Rx field takes a numeric keyboard and holds at most 10 characters.
        binding.rxNumberEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.rxNumberEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        // Two error areas are kept. onTextChanged hides the generic card. afterTextChanged checks
        // the text with RxFormatter and sets the inline error under the field: hidden when valid,
        // a required message for REQUIRED_INPUT, and an invalid-number message for any other
        // error.
        binding.rxNumberEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearRxError();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No-op.
            }

            @Override
            public void afterTextChanged(Editable s) {
                final RxNumberError error = RxFormatter.validateRxNumber(s.toString());
                if (error == null) {
                    binding.rxNumberEditError.setVisibility(View.GONE);
                } else if (error == RxNumberError.REQUIRED_INPUT) {
                    binding.rxNumberEditError.setVisibility(View.VISIBLE);
                    binding.rxNumberEditError.setText(R.string.link_patient_enter_rx_number);
                } else {
                    binding.rxNumberEditError.setVisibility(View.VISIBLE);
                    binding.rxNumberEditError.setText(R.string.home_refill_rx_number_invalid_error);
                }
            }
        });

        accessibilityEnabled = AccessibilityUtils.isAccessibilityEnabled(requireContext());

        final Bundle arguments = getArguments();
        Preconditions.checkNotNull(arguments);
        dependentId = arguments.getString("extra_dependent_id");

        // A missing delete action falls back to NONE, which hides the delete link.
        VerifyPrescriptionContract.DeleteAction deleteAction = (VerifyPrescriptionContract.DeleteAction) arguments.getSerializable("extra_enter_rx_number_verification_delete_action");
        if (deleteAction == null) {
            deleteAction = VerifyPrescriptionContract.DeleteAction.NONE;
        }

        binding.deleteTextView.setVisibility(deleteAction == VerifyPrescriptionContract.DeleteAction.NONE ? View.GONE : View.VISIBLE);

        if (!StringUtils.isBlank(dependentId)) {
            // The store ids come from the list argument or, if that is absent, from the single
            // store id argument. An empty result throws IllegalStateException, so a dependent
            // screen always has at least one store to offer.
            ArrayList<String> storeList = (ArrayList<String>) arguments.getSerializable("extra_store_id_list");
            if (storeList == null) {
                storeList = new ArrayList<>();
                String storeId = arguments.getString("extra_store_id");
                if (storeId != null) {
                    storeList.add(storeId);
                }
            }

            if (storeList.size() > 0) {
                // Clearing before addAll keeps storeIds equal to the argument list when the view
                // is created again.
                this.storeIds.clear();
                this.storeIds.addAll(storeList);
            } else {
                throw new IllegalStateException("storeList cannot be null or empty when dependentId is set");
            }

            // For a dependent, the pharmacy is picked from the store list instead of the single store card.
            binding.selectedPharmacy.getRoot().setVisibility(View.GONE);
            binding.dependentPharmacyList.setVisibility(View.VISIBLE);
            binding.dependentPharmacyList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
            binding.dependentPharmacyList.setHasFixedSize(true);
            binding.dependentPharmacyList.setNestedScrollingEnabled(false);
        } else {
            // Without a dependent the single store id is required, and it is already the selection
            // that submit uses.
            storeId = arguments.getString("extra_store_id");
            Preconditions.checkNotNull(storeId);
            this.storeIds.add(storeId);

            // Show the single store card.
            binding.selectedPharmacy.getRoot().setVisibility(View.VISIBLE);
            binding.dependentPharmacyList.setVisibility(View.GONE);
        }

        // The presenter gets the view only after every argument field is set.
        presenter.takeView(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // dropView runs before binding is cleared, because the view methods dereference binding.
        presenter.dropView(this);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        callback = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        callback.onTitleChanged(getString(R.string.link_patient_verify_a_prescription));
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The non-dependent case sends a new one-item list holding storeId; the dependent case
        // sends every argument store id. In both cases dependentId is passed unchanged.
        if (StringUtils.isBlank(dependentId)) {
            ArrayList<String> singleStoreList = new ArrayList<>();
            singleStoreList.add(storeId);
            presenter.loadStores(dependentId, singleStoreList);
        } else {
            presenter.loadStores(dependentId, storeIds);
        }
    }

    private void onSubmitClicked(final View view) {
        submitRxNumber();
    }

    /**
     * Checks run in order: a dependent with no chosen store, then a blank field, then integer
     * parsing; the presenter gets the number only when all three pass. Example: "00123" parses to
     * 123, so leading zeros are dropped. "9999999999" fits the 10-character limit but exceeds the
     * int range, so it throws NumberFormatException, which is logged and ends the submit with no
     * message shown.
     */
    void submitRxNumber() {
        clearRxError();
        if (!StringUtils.isBlank(dependentId) && StringUtils.isBlank(storeId)) {
            showRxNumberError(getString(R.string.link_patient_select_option_above));
            return;
        }

        final String enteredRxNumberString = binding.rxNumberEdit.getText().toString();
        if (StringUtils.isBlank(enteredRxNumberString)) {
            showRxNumberError(getString(R.string.link_patient_enter_rx_number));
            return;
        }

        int enteredRxNumber;
        try {
            enteredRxNumber = Integer.parseInt(binding.rxNumberEdit.getText().toString());
        } catch (final NumberFormatException e) {
            Timber.e(e);
            return;
        }

        presenter.verifyRxNumber(storeId, enteredRxNumber, dependentId);
    }

    private void onDeleteClicked(final View view) {
        showDeleteDialog();
    }

    /**
     * Returns when the fragment is not added, since the dialog needs requireContext. Delete calls
     * deleteLink, and Cancel only dismisses the dialog.
     */
    void showDeleteDialog() {
        if (!isAdded()) {
            return;
        }

        final VerifyPrescriptionFragment self = this;

        new AlertDialog
                .Builder(requireContext())
                .setTitle(R.string.link_patient_delete_pending_link)
                .setMessage(R.string.link_patient_delete_pending_link_desc)
                .setPositiveButton(R.string.common_delete, (dialog, id) -> self.deleteLink(dialog, id))
                .setNegativeButton(R.string.common_cancel, (dialog, id) -> dismissDialog(dialog, id))
                .create()
                .show();
    }

    private static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * The follow-up is left to the presenter, which can end the activity through finishWithResult.
     */
    private void deleteLink(DialogInterface dialog, int id) {
        presenter.deleteLink();
    }
}
