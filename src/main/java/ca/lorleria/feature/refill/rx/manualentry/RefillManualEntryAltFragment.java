/*
 * Manual refill form for a prescription number, a last name and a date of birth, driven by an
 * injected RefillManualEntryContract.Presenter. The fragment attaches itself as the presenter's
 * view in onViewCreated and detaches in onDestroyView. Between those two calls the presenter
 * pushes patient details, the store, loading state, input errors and the refill outcome, which is
 * shown as a multi-action dialog. User actions go two ways: submitting the form, changing the
 * pharmacy and selecting a store go to the presenter, while closing, switching to the
 * current-profile fragment and opening the pharmacy picker go to the host activity through
 * Callback.
 */
package ca.lorleria.feature.refill.rx.manualentry;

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

import ca.lorleria.feature.cart.ui.ShoppingCartActivity;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.MultiActionDialogFragment;
import ca.lorleria.feature.pharmacy.ui.helpers.PharmacyViewHolder;
import ca.lorleria.feature.refill.rx.scan.RefillByScanActivity;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.AccessibilityInfoType;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.DateTimeUtils;
import ca.lorleria.util.DialerUtils;
import ca.lorleria.util.ErrorMessages;
import ca.lorleria.util.ToastUtil;
import ca.lorleria.util.ViewUtils;
import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import ui.binding.RefillManualEntryBinding;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

/**
 * Serves both as the presenter's view and as the date picker listener, so onDateSet receives the
 * picked date directly.
 */
public class RefillManualEntryAltFragment extends BaseFragment implements RefillManualEntryContract.BaseView, DatePickerDialog.OnDateSetListener {

    @Inject
    RefillManualEntryContract.Presenter presenter;

    /**
     * Read once per view in onViewCreated; it decides between visible hints and accessibility
     * info, and how error texts are set.
     */
    private boolean accessibilityEnabled;

    /**
     * Dialog button actions: the first opens scan refill, the second opens the cart and the third
     * only closes the screen. They are kept as fields so the outcome dialogs reuse the same
     * listeners.
     */
    @NonNull
    private MultiActionDialogFragment.ActionListener firstAction = this::navigateToScanRefill;
    @NonNull
    private MultiActionDialogFragment.ActionListener secondAction = this::navigateToCart;
    @NonNull
    private MultiActionDialogFragment.ActionListener thirdAction = this::finishOnDismiss;

    /**
     * Set in onCreateView and nulled in onDestroyView, so every method that touches it must run
     * while the view exists.
     */
    private RefillManualEntryBinding binding;

    private PharmacyViewHolder storeHelper;
    private Callback callback;
    /**
     * Null until the user picks a date or showPatientDetails supplies one; submitForm sends it as
     * it is.
     */
    private LocalDate selectedDate;
    /**
     * Built only in showPatientDetails; showDatePicker and onDestroyView both rely on it.
     */
    private DatePickerDialog datePickerDialog;

    /**
     * The injectable constructor lets Dagger create the fragment for the activity's Lazy field,
     * and Android needs this public no-argument form to re-create fragments.
     */
    @Inject
    public RefillManualEntryAltFragment() {
    }

    /**
     * Joins each field's label and its error hint into one string, so a screen reader announces
     * both together.
     */
    private void setInputAccessibility() {
        TextInputEditText lastNameInput = binding.lastNameInput;
        AccessibilityUtils.setAccessibilityInfo(lastNameInput, String.format("%s, %s", getString(R.string.acc_patient_last_name), getString(R.string.acc_last_name_error)), AccessibilityInfoType.INFO_TEXT);
        AccessibilityUtils.setAccessibilityInfo(binding.rxNumberInput, String.format("%s, %s", getString(R.string.acc_rx_number), getString(R.string.acc_rx_number_error)), AccessibilityInfoType.INFO_TEXT);
    }

    /**
     * Does nothing once the fragment is detached, because requireContext would throw at that
     * point.
     */
    private void dismissAndDial(@Nullable DialogInterface dialog, String phoneNumber) {
        if (!isAdded()) return;
        if (dialog != null) dialog.dismiss();
        DialerUtils.dialNumber(requireContext(), phoneNumber);
    }

    @SuppressWarnings("unused")
    private void navigateToScanRefill(DialogInterface dialog) {
        if (!isAdded()) return;
        if (dialog != null) dialog.dismiss();
        RefillByScanActivity.start(getContext(), "");
        requireActivity().finish();
    }

    @SuppressWarnings("unused")
    private void navigateToCart(DialogInterface dialog) {
        if (!isAdded()) return;
        ShoppingCartActivity.start(requireContext());
        requireActivity().finish();
    }

    @SuppressWarnings("unused")
    private void finishOnDismiss(DialogInterface dialog) {
        if (!isAdded()) return;
        requireActivity().finish();
    }

    @Override
    public void setNotFoundVisible(boolean visible) {
        if (visible) {
            binding.pharmacyInformationError.setVisibility(View.VISIBLE);
            ViewUtils.scheduleVisibleRectRequest(binding.pharmacyInformationError);
        } else {
            binding.pharmacyInformationError.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(Throwable error) {
        // Any Throwable is turned into a user-facing message by ErrorMessages and shown as a
        // toast; this needs an attached context.
        ToastUtil.showMessageIn(ErrorMessages.getUserFriendlyMessage(error), requireContext());
    }

    /**
     * Raw text is passed unvalidated, and the presenter decides on empty or invalid values.
     * selectedDate is still null until a date is picked or supplied by showPatientDetails.
     */
    void submitForm() {
        String rx = binding.rxNumberInput.getText().toString();
        String lastName = binding.lastNameInput.getText().toString();
        presenter.submitRefill(rx, lastName, selectedDate);
    }

    @Override
    public void showRefillable(String name, String rx) {
        if (!isAdded()) return;
        // Success dialog with all three actions; every outcome dialog here uses the same fragment
        // tag.
        MultiActionDialogFragment.createRxAddedSuccessfully(
                getResources(),
                name,
                rx,
                firstAction,
                secondAction,
                thirdAction)
                .show(requireFragmentManager(), "TelusMultiActionDialog");
    }

    @Override
    public void setContinueButtonText(boolean addToCart) {
        if (!addToCart)
            binding.continueButton.setText(R.string.home_refill_continue_to_pharmacy);
        else
            binding.continueButton.setText(R.string.prescription_add_to_cart);
    }

    @Override
    public void showNotRefillable(String name, String rx) {
        if (!isAdded()) return;
        MultiActionDialogFragment.createNotRefillable(
                getResources(),
                name,
                rx,
                firstAction,
                thirdAction).show(requireFragmentManager(), "TelusMultiActionDialog");
    }

    /**
     * Runs from the text watcher on every edit and after a date is picked; it hides the rx-number
     * error and the pharmacy not-found error.
     */
    public void clearErrors() {
        binding.rxNumberInputError.setVisibility(View.GONE);
        setNotFoundVisible(false);
    }

    @Override
    public void setLoading(boolean loading) {
        // Only the start of loading is announced; stopping just hides the indicator.
        if (loading) {
            binding.loadingIndicator.announceForAccessibility(getString(R.string.acc_loading));
        }
        binding.loadingIndicator.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLastNameError(RxNumberError errorCode) {
        switch (errorCode) {
            case REQUIRED_INPUT:
                binding.lastNameInputError.setVisibility(View.VISIBLE);
                binding.lastNameInputError.setText(R.string.home_refill_last_name_empty_error);

                if (accessibilityEnabled) {
                    binding.lastNameInputError.setText(getString(R.string.home_refill_last_name_empty_error));
                }

                break;
            case INPUT_INVALID:
                binding.lastNameInputError.setVisibility(View.VISIBLE);
                binding.lastNameInputError.setText(R.string.home_refill_last_name_invalid_error);

                if (accessibilityEnabled) {
                    binding.lastNameInputError.setText(getString(R.string.home_refill_last_name_invalid_error));
                }

                break;
        }
    }

    @Override
    public void showStore(Store store) {
        binding.pharmacyInfo.getRoot().setVisibility(View.VISIBLE);
        storeHelper.bindStore(store);
    }

    @Override
    public void showCallPharmacy(String name, String rx, String phone) {
        if (!isAdded()) return;
        MultiActionDialogFragment.createNotRefillableWithContact(
                getResources(),
                name,
                rx,
                dialog -> onCallPharmacyConfirmed(phone, dialog),
                firstAction,
                thirdAction)
                .show(requireFragmentManager(), "TelusMultiActionDialog");
    }

    @Override
    public void hideDateOfBirthError() {
        binding.dateOfBirthError.setVisibility(View.INVISIBLE);
        binding.dateOfBirthError.setText("");
        binding.dateText.setContentDescription(getString(R.string.add_profile_date_of_birth_error));
    }

    @Override
    public void showDateOfBirthError(RxNumberError rxNumberError) {
        binding.dateOfBirthError.setVisibility(View.VISIBLE);
        binding.dateOfBirthError.setText(R.string.add_profile_date_of_birth_error);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws when the host cannot receive the callbacks, since onCancelClicked,
        // onSwitchToCurrentClicked and openPharmacySelection use callback without a null check.
        if (!(context instanceof Callback)) {
            throw new RuntimeException(context.toString()
                    + " must implement " + getClass().getSimpleName() + ".Callback");
        }
        callback = (Callback) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToParent leaves attaching the returned root to the fragment
        // framework.
        binding = RefillManualEntryBinding.inflate(inflater, container, false);

        binding.setDateContainer.setOnClickListener(this::onDateFieldClicked);

        binding.continueButton.setOnClickListener(this::onSubmitClicked);
        binding.pharmacyInfo.btnChangePharmacy.setOnClickListener(this::onChangePharmacyClick);
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        binding.fillExistingProfileText.setOnClickListener(this::onSwitchToCurrentClicked);

        // One watcher is shared by both text inputs and clears the errors after any edit.
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                clearErrors();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        };
        binding.lastNameInput.addTextChangedListener(textWatcher);
        // The numeric keyboard plus the filter cap typed prescription numbers at 10 characters;
        // longer input is cut off as it is entered.
        binding.rxNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.rxNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        binding.rxNumberInput.addTextChangedListener(textWatcher);

        storeHelper = new PharmacyViewHolder(binding.pharmacyInfo, true, false);
        // The store card and the not-found error stay hidden until the presenter reports a store
        // or a failed lookup.
        binding.pharmacyInfo.getRoot().setVisibility(View.GONE);
        binding.pharmacyInformationError.setVisibility(View.GONE);
        setInputAccessibility();

        return binding.getRoot();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based and LocalDate's is one-based: choosing March gives
        // monthOfYear 2, which is stored as month 3.
        selectedDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth);
        showDate(selectedDate);
        clearErrors();
    }

    @Override
    public void onDestroyView() {
        // Detaching from the presenter first keeps a late presenter call from reaching binding
        // after it is nulled.
        presenter.dropView(this);
        // Dismissing here keeps an open dialog from outliving the destroyed view and leaking its
        // window.
        if (datePickerDialog != null) {
            datePickerDialog.dismiss();
        }
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that no callback can reach an activity this fragment no longer belongs to.
        callback = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before takeView, so that any view call made while attaching, such as
        // showPatientDetails, sees the current accessibility state.
        accessibilityEnabled = AccessibilityUtils.isAccessibilityEnabled(requireContext());
        presenter.takeView(this);
    }

    @Override
    public void showPatientDetails(String lastName, LocalDate dob) {
        // A null dob is stored as well, which clears any earlier pick.
        selectedDate = dob;
        if (selectedDate != null) {
            showDate(selectedDate);
        } else {
            // Initial picker date when no date of birth is known yet
            dob = LocalDate.of(1980, 1, 1);
            binding.dateText.setText("");
        }
        // The dialog is rebuilt each time patient details arrive. defaultDate takes a zero-based
        // month, so a 5 March date is passed as month 2.
        datePickerDialog = new SpinnerDatePickerDialogBuilder()
                .context(getContext())
                .callback(this)
                .spinnerTheme(R.style.QuestionDatePickerSpinner)
                .defaultDate(dob.getYear(), dob.getMonthValue() - 1, dob.getDayOfMonth())
                .build();

        binding.lastNameInput.setText(lastName);

        // Without accessibility, visible hints label the fields; with it, the labels go into
        // accessibility info instead and are applied again here.
        if (!accessibilityEnabled) {
            binding.lastNameInput.setHint(getString(R.string.acc_patient_last_name));
            binding.rxNumberInput.setHint(getString(R.string.common_prescription_number_hint));
        } else {
            setInputAccessibility();
        }
    }

    @Override
    public void showInputError(RxNumberError errorCode) {
        switch (errorCode) {
            case REQUIRED_INPUT:
                binding.rxNumberInputError.setVisibility(View.VISIBLE);
                binding.rxNumberInputError.setText(R.string.home_refill_rx_number_empty_error);

                if (accessibilityEnabled) {
                    binding.rxNumberInputError.setText(getString(R.string.home_refill_rx_number_empty_error));
                }

                break;
            case INPUT_INVALID:
                binding.rxNumberInputError.setVisibility(View.VISIBLE);
                binding.rxNumberInputError.setText(R.string.home_refill_rx_number_invalid_error);

                if (accessibilityEnabled) {
                    binding.rxNumberInputError.setText(getString(R.string.home_refill_rx_number_invalid_error));
                }

                break;
        }
    }

    private void showDate(LocalDate dob) {
        binding.dateText.setText(dob.format(DateTimeUtils.getFullMonthDayYearFormatter(requireContext())));
    }

    /**
     * These View listener adapters each forward to the matching no-argument method, so those
     * methods can also be called without a View.
     */
    private void onDateFieldClicked(View v) {
        showDatePicker();
    }

    private void onSubmitClicked(View v) {
        submitForm();
    }

    private void onChangePharmacyClick(View v) {
        onChangePharmacyClicked();
    }

    private void onCancelClick(View v) {
        onCancelClicked();
    }

    private void onSwitchToCurrentClicked(View v) {
        onSwitchToCurrentClicked();
    }

    private void onCallPharmacyConfirmed(String phone, DialogInterface dialogInterface) {
        dismissAndDial(dialogInterface, phone);
    }

    public void onCancelClicked() {
        // Cancel ends the whole activity through the host, not just this fragment.
        callback.onClose();
    }

    void onChangePharmacyClicked() {
        presenter.onChangePharmacyClicked();
    }

    void onSwitchToCurrentClicked() {
        callback.onSwitchToCurrent();
    }

    /**
     * Needs showPatientDetails to have run first, since that is the only place the dialog is
     * built.
     */
    void showDatePicker() {
        datePickerDialog.show();
    }

    /**
     * Receives the store id returned from the pharmacy picker and passes it to the presenter as
     * selectStore.
     */
    public void onStoreSelected(String id) {
        presenter.selectStore(id);
    }

    @Override
    public void openPharmacySelection() {
        callback.openPharmacySelection();
    }

    @Override
    public void hideInputError() {
        binding.rxNumberInputError.setVisibility(View.GONE);
    }

    @Override
    public void clearInput() {
        binding.rxNumberInputError.setVisibility(View.GONE);
    }

    /**
     * Host contract checked in onAttach; RefillManualEntryActivity fulfils it by swapping
     * fragments, starting the pharmacy picker and finishing.
     */
    public interface Callback {

        void onSwitchToCurrent();

        void openPharmacySelection();

        void onClose();
    }
}
