/*
 * Shows and edits the basic demographic step of a patient registration: names, date of birth,
 * gender, up to three phone numbers, address and province. Each text watcher and spinner listener
 * pushes its value into the injected presenter as the user edits. The fragment observes the
 * presenter's uiState LiveData to fill the form, move spinner selections, toggle the extra phone
 * rows and show per-field errors, the loading indicator and an error card. Observers are
 * registered before presenter.takeView and are bound to the view lifecycle, with dropView in
 * onDestroyView. The continue button assembles a GeneralDemographicModel from the current widget
 * values and hands it to presenter.setModel.
 */
package ca.lorleria.feature.newpatientregistration.generaldemographic;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import ca.lorleria.config.ApiEndpoints;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.ChoiceSpinnerAdapter;
import ca.lorleria.feature.common.ui.FormFieldStyler;
import ca.lorleria.feature.common.ui.Gender;
import ca.lorleria.feature.common.ui.PhoneNumberFormatWatcher;
import ca.lorleria.feature.common.ui.PhoneType;
import ca.lorleria.feature.common.ui.Province;
import ca.lorleria.feature.common.ui.ReasonSpinnerAdapter;
import ca.lorleria.feature.common.ui.SimpleTextWatcher;
import ca.lorleria.feature.common.ui.SortedSpinnerAdapter;
import ca.lorleria.feature.common.ui.SpinnerUtils;
import ca.lorleria.feature.newpatientregistration.RegistrationType;
import ca.lorleria.feature.newpatientregistration.WarningDialogFragment;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.DateTimeUtils;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.ViewUtils2;
import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import ui.binding.GeneralDemographicBinding;

import java.util.Collections;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/**
 * Also acts as the birth-date picker's result listener and as the dismiss listener for the Quebec
 * warning dialog shown from onProvinceSelected.
 */
public class GeneralDemographicFragment extends BaseFragment implements GeneralDemographicContract.ViewModel2, DatePickerDialog.OnDateSetListener, WarningDialogFragment.DismissListener {

    /**
     * Adapters are created in setupAdapters and must exist before any selection observer fires,
     * because those observers map codes to positions through them.
     */
    private SortedSpinnerAdapter provinceAdapter;
    private ChoiceSpinnerAdapter genderAdapter;
    private ReasonSpinnerAdapter phoneType1Adapter;
    private ReasonSpinnerAdapter phoneType2Adapter;
    private ReasonSpinnerAdapter phoneType3Adapter;
    /**
     * Date last confirmed in the picker and sent to the presenter; read by onSubmitClicked as an
     * ISO string. It is a fragment field, so it outlives view recreation and is redrawn in
     * onCreateView.
     */
    private LocalDate birthDate;
    /**
     * Date the picker opens on and the date shown on the button; it starts as 1980-01-01 and
     * follows each picked or loaded date.
     */
    private LocalDate pickerDefaultDate;

    /**
     * Its isThvpFlavor result controls the first progress bar, the registration code tile, the
     * province warning label and the Quebec block.
     */
    @Inject
    FlavorUtil accessChecker;

    @Inject
    GeneralDemographicContract.GeneralDemographicPresenter presenter;

    /**
     * Injectable no-argument constructor, so the fragment can be supplied by the dependency graph
     * as well as recreated by the framework.
     */
    @Inject
    public GeneralDemographicFragment() {
    }

    /**
     * Host activity, set in onAttach; populateForm uses it to set the screen title.
     */
    private Callback callback;

    /**
     * Non-null only between onCreateView and onDestroyView; every view access relies on that
     * window.
     */
    private GeneralDemographicBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement Callback; otherwise attaching fails at once with a
        // RuntimeException rather than later inside populateForm.
        if (context instanceof Callback) {
            callback = (Callback) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement " + getClass().getSimpleName() + ".Callback");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, as the fragment manager adds the returned
        // root itself.
        binding = GeneralDemographicBinding.inflate(inflater, container, false);

        // Resets the picker start to 1980-01-01 on every view creation; the check just below
        // overrides it when a birth date was already chosen.
        pickerDefaultDate = LocalDate.of(1980, 1, 1);
        // Caps the picker at today's date as of view creation; the lambda keeps that value until
        // the view is recreated.
        setupBirthDatePicker(LocalDate.now());
        // When the fragment instance survived a view recreation, this puts the earlier birth date
        // back on the button and makes it the picker's start date.
        if (birthDate != null) {
            updateBirthDate(birthDate);
        }

        // Use case and dependent id come only from the arguments bundle; with no arguments the
        // presenter keeps whatever it had.
        if (getArguments() != null) {
            presenter.setUseCase((RegistrationType) getArguments().getSerializable("extra_npr_use_case"));
            presenter.setDependentId(getArguments().getString("extra_dependent_id"));
        }

        // The first progress bar shows only in the THVP flavor.
        binding.progressBarFirst.getRoot().setVisibility(accessChecker.isThvpFlavor() ? View.VISIBLE : View.GONE);
        // The province warning label shows only in the THVP flavor while the feature flag is off.
        // This is the same condition that blocks QC in onProvinceSelected.
        binding.viewProvincePostalCode.provinceWarningLabel.setVisibility((ApiEndpoints.getFeatureFlags().isEnabled() || !accessChecker.isThvpFlavor()) ? View.GONE : View.VISIBLE);
        // The registration code tile, which holds the clickable linking-code text built below, is
        // likewise limited to the THVP flavor.
        binding.registrationCodeInformationTile.setVisibility(!accessChecker.isThvpFlavor() ? View.GONE : View.VISIBLE);
        binding.addPhoneNumber.setOnClickListener(this::onAddPhoneNumberClicked);
        binding.viewContinueButtonNextText.continueButtonText.setText(R.string.general_demographic_heart_card_and_insurance);
        binding.viewContinueButtonNextText.continueButton.setOnClickListener(this::onSubmitClicked);
        // buildLinkingCodeText needs the presenter and a context, so it runs here and not at
        // construction.
        binding.registrationCodeSubtitle.setText(buildLinkingCodeText());
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan, and
        // onLearnMoreClicked would never run.
        binding.registrationCodeSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
        // Adapters must be installed before the listeners and observers below, which read them to
        // map positions and codes.
        setupAdapters();
        setupSpinnerListeners();
        setupPersonNameFields();
        setupNameFields();
        setupPhoneFields();
        // Each observer uses the view lifecycle owner, so it detaches when the view is destroyed
        // and is added again on the next onCreateView.
        presenter.uiState.formModel.observe(getViewLifecycleOwner(), this::populateForm);
        presenter.uiState.subheaderVisible.observe(getViewLifecycleOwner(), this::setSubheaderVisible);
        presenter.uiState.selectedProvince.observe(getViewLifecycleOwner(), this::onSelectedProvinceChanged);
        presenter.uiState.selectedGender.observe(getViewLifecycleOwner(), this::onSelectedGenderChanged);
        presenter.uiState.selectedPhoneType1.observe(getViewLifecycleOwner(), this::onSelectedPhoneType1Changed);
        presenter.uiState.selectedPhoneType2.observe(getViewLifecycleOwner(), this::onSelectedPhoneType2Changed);
        presenter.uiState.selectedPhoneType3.observe(getViewLifecycleOwner(), this::onSelectedPhoneType3Changed);
        presenter.uiState.phoneNumber2Visible.observe(getViewLifecycleOwner(), this::onPhoneNumber2Toggled);
        presenter.uiState.phoneNumber3Visible.observe(getViewLifecycleOwner(), this::onPhoneNumber3Toggled);
        presenter.uiState.addPhoneNumberHidden.observe(getViewLifecycleOwner(), this::setAddPhoneNumberHidden);
        presenter.uiState.loadingVisible.observe(getViewLifecycleOwner(), this::setLoadingVisible);
        presenter.uiState.errorMessage.observe(getViewLifecycleOwner(), this::setErrorMessage);

        // The following observers receive per-field validation messages; null or empty clears the
        // error styling.
        presenter.uiState.firstName.observe(getViewLifecycleOwner(), this::onFirstNameChanged);
        presenter.uiState.lastName.observe(getViewLifecycleOwner(), this::onLastNameChanged);
        presenter.uiState.dateOfBirth.observe(getViewLifecycleOwner(), this::onDateOfBirthChanged);
        presenter.uiState.gender.observe(getViewLifecycleOwner(), this::onGenderChanged);
        presenter.uiState.phoneNumber1.observe(getViewLifecycleOwner(), this::onPhoneNumber1Changed);
        presenter.uiState.phoneNumber2.observe(getViewLifecycleOwner(), this::onPhoneNumber2Changed);
        presenter.uiState.phoneNumber3.observe(getViewLifecycleOwner(), this::onPhoneNumber3Changed);
        presenter.uiState.phoneType1.observe(getViewLifecycleOwner(), this::onPhoneType1Changed);
        presenter.uiState.phoneType2.observe(getViewLifecycleOwner(), this::onPhoneType2Changed);
        presenter.uiState.phoneType3.observe(getViewLifecycleOwner(), this::onPhoneType3Changed);
        presenter.uiState.address1.observe(getViewLifecycleOwner(), this::onAddress1Changed);
        presenter.uiState.city.observe(getViewLifecycleOwner(), this::onCityChanged);
        presenter.uiState.province.observe(getViewLifecycleOwner(), this::onProvinceChanged);
        presenter.uiState.postalCode.observe(getViewLifecycleOwner(), this::onPostalCodeChanged);

        // The presenter's patient id is written back into the arguments so that the next onStart
        // hands the same id to the presenter again.
        presenter.uiState.patientId.observe(getViewLifecycleOwner(), this::storePatientId);


        // Attached only after all observers exist, so any state the presenter publishes on
        // takeView reaches a fully wired form.
        presenter.takeView(this);
        applyHeading();
          return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter before the binding is cleared, so no call from it reaches a view
        // that has gone.
        presenter.dropView(this);
        // Drops the view references; the fragment may outlive its view, for example on the back
        // stack.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the patient and store ids are pushed to the presenter again each
        // time, including an id saved earlier by storePatientId.
        if (getArguments() != null) {
            String patientId = getArguments().getString("extra_patient_id");
            String storeId=getArguments().getString("extra_store_id");
            presenter.setPatientId(patientId);
            presenter.setStoreId(storeId);
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the activity's action bar title each time a view is created; populateForm also asks
        // the host for the same title through Callback.
        setSupportActionBarTitle(getResources().getString(R.string.the_basics));
    }

    private void onAddress1InputChanged(Editable text) {
        presenter.setAddress1(text.toString());
    }

    private void onRemovePhoneNumber2Clicked(View view) {
        presenter.clearPhone2();
    }

    private void onRemovePhoneNumber3Clicked(View view) {
        presenter.clearPhone3();
    }

    private int getProvincePosition() {
        return binding.viewProvincePostalCode.provinceSpinner.getSelectedItemPosition();
    }

    private int getGenderPosition() {
        return binding.genderSpinner.getSelectedItemPosition();
    }

    private int getPhoneType1Position() {
        return binding.phoneType1Spinner.getSelectedItemPosition();
    }

    private int getPhoneType2Position() {
        return binding.phoneType2Spinner.getSelectedItemPosition();
    }

    private int getPhoneType3Position() {
        return binding.phoneType3Spinner.getSelectedItemPosition();
    }

    /**
     * The position always comes from the spinner listener, and the province's code is sent to the
     * presenter before the Quebec check below.
     */
    private void onProvinceSelected(int position) {
        Province province = provinceAdapter.getItem(position);
        presenter.setProvince(province.getCode());
        // Quebec is blocked only when all three hold: THVP flavor, feature flag off, and Quebec
        // chosen. Choosing any other province takes the else branch and re-enables the button.
        if (accessChecker.isThvpFlavor() && !ApiEndpoints.getFeatureFlags().isEnabled() && (province == Province.QC)) {
            WarningDialogFragment warningDialog = new WarningDialogFragment(getString(R.string.general_demographic_qc_modal_warning_message), this);
            warningDialog.show(getChildFragmentManager(), "WarningDialog");
            // The button is disabled and dimmed to half opacity, and stays that way after the
            // dialog closes until the province changes.
            binding.viewContinueButtonNextText.continueButton.setEnabled(false);
            binding.viewContinueButtonNextText.continueButton.setAlpha(0.5f);
        } else {
            binding.viewContinueButtonNextText.continueButton.setEnabled(true);
            binding.viewContinueButtonNextText.continueButton.setAlpha(1.0f);
        }
    }

    private void onGenderSelected(int position) {
        presenter.setGender(genderAdapter.getItem(position).getCode());
    }

    private void onPhoneType1Selected(int position) {
        presenter.setPhoneType1(phoneType1Adapter.getItem(position).getCode());
    }

    private void onPhoneType2Selected(int position) {
        presenter.setPhoneType2(phoneType2Adapter.getItem(position).getCode());
    }

    private void onPhoneType3Selected(int position) {
        presenter.setPhoneType3(phoneType3Adapter.getItem(position).getCode());
    }

    private void onAddPhoneNumberClicked(View view) {
        presenter.showNextPhoneNumber();
    }


    /**
     * Reads every value straight from the widgets rather than from presenter state, then hands the
     * whole snapshot to presenter.setModel.
     */
    private void onSubmitClicked(View view) {

        String firstName = binding.firstNameInput.getText() != null ? binding.firstNameInput.getText().toString() : "";
        String lastName = binding.lastNameInput.getText() != null ? binding.lastNameInput.getText().toString() : "";
        // Taken from birthDate in ISO form, for example 1990-05-15; empty when no date was picked
        // or loaded.
        String dob = this.birthDate != null ? this.birthDate.toString() : "";
        // Spinner items are the enum values themselves, so the selected item is cast to Gender;
        // the same holds for PhoneType and Province below.
        Gender genderCode = (Gender)binding.genderSpinner.getSelectedItem();
        String phone1 = binding.phoneNumber1Input.getText() != null ? binding.phoneNumber1Input.getText().toString() : "";
        PhoneType phoneTypeCode1 = (PhoneType)binding.phoneType1Spinner.getSelectedItem();
        String phoneExt1 = binding.phoneExtension1Input.getText() != null ? binding.phoneExtension1Input.getText().toString() : "";
        // A hidden second row gives null, while a visible but empty row gives an empty string, so
        // the model can tell an absent number from a blank one. The type and extension are read
        // whatever the visibility.
        String phone2 = binding.phoneNumber2Container.getVisibility() == View.VISIBLE ? (binding.phoneNumber2Input.getText() != null ? binding.phoneNumber2Input.getText().toString() : "") : null;
        PhoneType phoneTypeCode2 = (PhoneType)binding.phoneType2Spinner.getSelectedItem();
        String phoneExt2 = binding.phoneExtension2Input.getText() != null ? binding.phoneExtension2Input.getText().toString() : "";
        String phone3 = binding.phoneNumber3Container.getVisibility() == View.VISIBLE ? (binding.phoneNumber3Input.getText() != null ? binding.phoneNumber3Input.getText().toString() : "") : null;
        PhoneType phoneTypeCode3 = (PhoneType)binding.phoneType3Spinner.getSelectedItem();
        String phoneExt3 = binding.phoneExtension3Input.getText() != null ? binding.phoneExtension3Input.getText().toString() : "";
        String address1 = binding.address1Input.getText() != null ? binding.address1Input.getText().toString() : "";
        String address2 = binding.address2Input.getText() != null ? binding.address2Input.getText().toString() : "";
        String city = binding.cityInput.getText() != null ? binding.cityInput.getText().toString() : "";
        Province provinceCode = (Province)binding.viewProvincePostalCode.provinceSpinner.getSelectedItem();
        String postalCode = binding.viewProvincePostalCode.postalCodeInput.getText() != null ? binding.viewProvincePostalCode.postalCodeInput.getText().toString() : "";
        // Arguments follow the model constructor's order: names, date of birth, gender, three
        // number/type/extension groups, address lines, city, province, postal code.
        GeneralDemographicModel formModel = new GeneralDemographicModel(firstName, lastName, dob, genderCode, phone1, phoneTypeCode1, phoneExt1, phone2, phoneTypeCode2, phoneExt2, phone3, phoneTypeCode3, phoneExt3, address1, address2, city, provinceCode, postalCode);

        presenter.setModel(formModel);
    }

    private void onFirstNameChanged(String error) {
        // Null is mapped to an empty string, which the styler receives as no error; every error
        // observer below does the same.
        FormFieldStyler.showEditTextValidation(binding.firstNameError, binding.firstNameInput, (error == null) ? "" : error);
    }

    private void onDateOfBirthChanged(String error) {
        FormFieldStyler.showButtonError(binding.txtDateOfBirthError, binding.btnDate, (error == null) ? "" : error);
    }

    private void onGenderChanged(String error) {
        FormFieldStyler.showSpinnerError(binding.genderError, binding.genderSpinner, (error == null) ? "" : error);
    }


    private void onPhoneNumber1Changed(String error) {
        FormFieldStyler.showEditTextValidation(binding.phoneNumber1Error, binding.phoneNumber1Input, (error == null) ? "" : error);
    }

    private void onPhoneNumber2Changed(String error) {
        FormFieldStyler.showEditTextValidation(binding.phoneNumber2Error, binding.phoneNumber2Input, (error == null) ? "" : error);
    }

    private void onPhoneNumber3Changed(String error) {
        FormFieldStyler.showEditTextValidation(binding.phoneNumber3Error, binding.phoneNumber3Input, (error == null) ? "" : error);
    }

    private void onPhoneType1Changed(String error) {
        FormFieldStyler.showSpinnerError(binding.phoneType1Error, binding.phoneType1Spinner, (error == null) ? "" : error);
    }

    private void onPhoneType2Changed(String error) {
        FormFieldStyler.showSpinnerError(binding.phoneType2Error, binding.phoneType2Spinner, (error == null) ? "" : error);
    }

    private void onPhoneType3Changed(String error) {
        FormFieldStyler.showSpinnerError(binding.phoneType3Error, binding.phoneType3Spinner, (error == null) ? "" : error);
    }

    private void onAddress1Changed(String error) {
        FormFieldStyler.showEditTextValidation(binding.address1Error, binding.address1Input, (error == null) ? "" : error);
    }

    private void onLastNameChanged(String error) {
        FormFieldStyler.showEditTextValidation(binding.lastNameError, binding.lastNameInput, (error == null) ? "" : error);
    }

    private void onProvinceChanged(String error) {
        FormFieldStyler.showSpinnerError(binding.viewProvincePostalCode.provinceError, binding.viewProvincePostalCode.provinceSpinner, (error == null) ? "" : error);
    }

    private void onPostalCodeChanged(String error) {
        FormFieldStyler.showEditTextValidation(binding.viewProvincePostalCode.postalCodeError, binding.viewProvincePostalCode.postalCodeInput, (error == null) ? "" : error);
    }

    private void onSelectedProvinceChanged(String code) {
        // Moving the spinner also fires onProvinceSelected, so a province set by the presenter
        // goes through the Quebec check too.
        binding.viewProvincePostalCode.provinceSpinner.setSelection(provinceAdapter.findPosition(code));
    }

    /**
     * Moving the spinner also fires onGenderSelected through its selection listener, which
     * reports the code back to the presenter.
     */
    private void onSelectedGenderChanged(Integer code) {
        binding.genderSpinner.setSelection(genderAdapter.findPosition(code));
    }

    private void onSelectedPhoneType1Changed(Integer selectedPhoneType1) {
        binding.phoneType1Spinner.setSelection(phoneType1Adapter.positionOf(selectedPhoneType1));
        // The extension field and its label appear only when the type is OFFICE; any other code
        // hides both.
        toggleFieldVisibility(binding.phoneExtension1Label, binding.phoneExtension1Input, selectedPhoneType1 == PhoneType.OFFICE.getCode());
    }

    private void onSelectedPhoneType2Changed(Integer selectedPhoneType2) {
        binding.phoneType2Spinner.setSelection(phoneType2Adapter.positionOf(selectedPhoneType2));
        toggleFieldVisibility(binding.phoneExtension2Label, binding.phoneExtension2Input, selectedPhoneType2 == PhoneType.OFFICE.getCode());
    }

    private void onSelectedPhoneType3Changed(Integer selectedPhoneType3) {
        binding.phoneType3Spinner.setSelection(phoneType3Adapter.positionOf(selectedPhoneType3));
        toggleFieldVisibility(binding.phoneExtension3Label, binding.phoneExtension3Input, selectedPhoneType3 == PhoneType.OFFICE.getCode());
    }

    private void onCityChanged(String error) {
        FormFieldStyler.showEditTextValidation(binding.cityError, binding.cityInput, (error == null) ? "" : error);
    }

    private void onCityInputChanged(Editable text) {
        presenter.setCity(text.toString());
    }

    private void onPostalCodeInputChanged(Editable text) {
        presenter.setPostalCode(text.toString());
    }

    private void onFirstNameInputChanged(Editable text) {
        presenter.setFirstName(text.toString());
    }

    private void onLastNameInputChanged(Editable text) {
        presenter.setLastName(text.toString());
    }

    private void onPhoneNumber1InputChanged(Editable text) {
        presenter.setPhoneNumber1(text.toString());
    }

    private void onPhoneNumber2InputChanged(Editable text) {
        presenter.setPhoneNumber2(text.toString());
    }

    private void onPhoneNumber3InputChanged(Editable text) {
        presenter.setPhoneNumber3(text.toString());
    }

    /**
     * Shows or hides both views together; callers pass the extension label as the first argument.
     */
    private void toggleFieldVisibility(TextView error, TextInputEditText input, boolean visible) {

        error.setVisibility(visible ? View.VISIBLE : View.GONE);
        input.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setLoadingVisible(Boolean visible) {
        // The loading announcement goes out only when the indicator is being shown, not when it
        // hides.
        if (visible) {
            binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));
        }
        binding.loadingIndicatorView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void onPhoneNumber2Toggled(Boolean show) {
        binding.phoneNumber2Container.setVisibility(show ? View.VISIBLE : View.GONE);
        // Showing moves focus into the new number field, and a delayed request does the same for
        // accessibility services.
        if (show) {
            binding.phoneNumber2Input.requestFocus();
            AccessibilityUtils.requestFocusDelayed(binding.phoneNumber2Input);
        } else {
            // Hiding clears the number and resets the type spinner to its first entry, so a row
            // shown again starts empty.
            binding.phoneNumber2Input.setText(null);
            binding.phoneType2Spinner.setSelection(0);
            // The adapter reads the current selection through getPhoneType2Position, so it is
            // refreshed after the reset to position 0.
            phoneType2Adapter.notifyDataSetChanged();
            // Focus returns to the add button, since the focused row has just been hidden.
            binding.addPhoneNumber.requestFocus();
            AccessibilityUtils.requestFocusDelayed(binding.addPhoneNumber);
        }
    }

    /**
     * Same as onPhoneNumber2Toggled, but for the third phone row.
     */
    private void onPhoneNumber3Toggled(Boolean show) {
        binding.phoneNumber3Container.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            binding.phoneNumber3Input.requestFocus();
            AccessibilityUtils.requestFocusDelayed(binding.phoneNumber3Input);
        } else {
            binding.phoneNumber3Input.setText(null);
            binding.phoneType3Spinner.setSelection(0);
            phoneType3Adapter.notifyDataSetChanged();
            binding.addPhoneNumber.requestFocus();
            AccessibilityUtils.requestFocusDelayed(binding.addPhoneNumber);
        }
    }


    /**
     * True hides the add button and false shows it, whatever the parameter name says.
     */
    private void setAddPhoneNumberHidden(Boolean visible) {
        binding.addPhoneNumber.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    private void showBirthDate(LocalDate date) {
        // A null date leaves the button text empty; otherwise the date is formatted with the full
        // month name using the view's context.
        String dateStr = date != null ? date.format(DateTimeUtils.getFullMonthDayYearFormatter(binding.getRoot().getContext())) : "";
        binding.btnDate.setText(dateStr);
    }

    public void setupBirthDatePicker(@Nullable LocalDate maxDate) {
        // The listener captures maxDate, so the cap in force is the value given at the last call,
        // in practice today's date at view creation.
        binding.btnDate.setOnClickListener((View view) -> showBirthDatePickerDialog(maxDate, view));
    }

    private void showBirthDatePickerDialog(LocalDate maxDate, View anchor) {
        SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder();
        if (maxDate != null) {
            // The picker counts months from 0 while LocalDate counts from 1, so March (3) becomes
            // 2; the default date below is converted the same way.
            builder.maxDate(maxDate.getYear(), maxDate.getMonthValue() - 1, maxDate.getDayOfMonth());
        }
        // Opens on the last picked or loaded date, falling back to 1980-01-01 when there is none.
        LocalDate datePickerDefaultDate = this.pickerDefaultDate == null ? LocalDate.of(1980, 1, 1) : this.pickerDefaultDate;
        SpinnerDatePickerDialogBuilder datePickerBuilder = builder
                .context(binding.getRoot().getContext())
                .callback(this)
                .spinnerTheme(R.style.QuestionDatePickerSpinner)
                .defaultDate(
                        datePickerDefaultDate.getYear(),
                        datePickerDefaultDate.getMonthValue() - 1,
                        datePickerDefaultDate.getDayOfMonth()
                );
        DatePickerDialog dialog = datePickerBuilder.build();
        dialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Converts the picker's 0-based month back, so year 1990, month 4, day 15 becomes
        // 1990-05-15.
        this.updateBirthDate(LocalDate.of(year, month + 1, dayOfMonth));
        // Must follow updateBirthDate, which has just stored the picked date in pickerDefaultDate;
        // that field is what gets saved and sent to the presenter.
        this.setBirthDate(pickerDefaultDate);
    }

    public void updateBirthDate(LocalDate date) {
        // Only the shown date and the picker start change here; birthDate and the presenter are
        // left alone, which is why onDateSet also calls setBirthDate.
        this.pickerDefaultDate = date;
        showBirthDate(date);
    }

    public void setBirthDate(LocalDate date) {
        this.birthDate = date;
        // The date must not be null, since it is turned into an ISO string for the presenter.
        presenter.setDateOfBirth(date.toString());
    }

    private void storePatientId(String patientId) {
        // Adds to the existing arguments when there are any, and otherwise attaches a new bundle
        // holding just the patient id.
        if (getArguments() != null) {
            getArguments().putString("extra_patient_id", patientId);
        } else {
            Bundle args = new Bundle();
            args.putString("extra_patient_id", patientId);
            setArguments(args);
        }
    }

    private void populateForm(GeneralDemographicModel model) {
        // Each time a form model arrives the host is asked to show the screen title as well.
        callback.showTitle(getString(R.string.the_basics));
        binding.firstNameInput.setText(model.getFirstName());
        binding.lastNameInput.setText(model.getLastName());
        binding.phoneNumber1Input.setText(model.getPhoneNumber1());
        binding.phoneNumber2Input.setText(model.getPhoneNumber2());
        binding.phoneNumber3Input.setText(model.getPhoneNumber3());
        // The stored date of birth is parsed in the device's default time zone and reduced to a
        // date; a null result clears birthDate and leaves the button text empty.
        LocalDateTime dob = DateTimeUtils.parseInZone(model.getDateOfBirth(), ZoneId.systemDefault().toString());
        birthDate = dob != null ? dob.toLocalDate() : null;
        LocalDate dobDate = dob != null ? dob.toLocalDate() : null;
        // Makes the loaded date both the shown date and the picker's starting point.
        updateBirthDate(dobDate);

    }

    private void setupAdapters() {
        // Each adapter gets a supplier of its spinner's current position, so it can use the live
        // selection when drawing rows.
        provinceAdapter = new SortedSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_item, true, this::getProvincePosition);
        // The EMPTY province placeholder is marked disabled in the adapter; gender does the same
        // with Gender.EMPTY below.
        provinceAdapter.setDisabledItems(Collections.singletonList(Province.EMPTY));
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        genderAdapter = new ChoiceSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_item, true, this::getGenderPosition);
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genderAdapter.setDisabledItems(Collections.singletonList(Gender.EMPTY));

        binding.genderSpinner.setSelection(0);

        // Phone type adapters have no disabled placeholder and no extra flag, unlike the province
        // and gender adapters.
        phoneType1Adapter = new ReasonSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_item, this::getPhoneType1Position);
        phoneType1Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        phoneType2Adapter = new ReasonSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_item, this::getPhoneType2Position);
        phoneType2Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        phoneType3Adapter = new ReasonSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_item, this::getPhoneType3Position);
        phoneType3Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Adapters are attached only after all of them are configured.
        binding.viewProvincePostalCode.provinceSpinner.setAdapter(provinceAdapter);
        binding.genderSpinner.setAdapter(genderAdapter);
        binding.phoneType1Spinner.setAdapter(phoneType1Adapter);
        binding.phoneType2Spinner.setAdapter(phoneType2Adapter);
        binding.phoneType3Spinner.setAdapter(phoneType3Adapter);
    }

    private void setupSpinnerListeners() {
        // Each spinner takes focus when touched, and its selection listener forwards the picked
        // position to the matching on…Selected method.
        ViewUtils2.setFocusOnTouch(binding.viewProvincePostalCode.provinceSpinner);
        SpinnerUtils.setSpinnerSelectionListener(binding.viewProvincePostalCode.provinceSpinner, this::onProvinceSelected);
        ViewUtils2.setFocusOnTouch(binding.genderSpinner);
        SpinnerUtils.setSpinnerSelectionListener(binding.genderSpinner, this::onGenderSelected);
        ViewUtils2.setFocusOnTouch(binding.phoneType1Spinner);
        SpinnerUtils.setSpinnerSelectionListener(binding.phoneType1Spinner, this::onPhoneType1Selected);
        ViewUtils2.setFocusOnTouch(binding.phoneType2Spinner);
        SpinnerUtils.setSpinnerSelectionListener(binding.phoneType2Spinner, this::onPhoneType2Selected);
        ViewUtils2.setFocusOnTouch(binding.phoneType3Spinner);
        SpinnerUtils.setSpinnerSelectionListener(binding.phoneType3Spinner, this::onPhoneType3Selected);
    }

    private void setupPersonNameFields() {
        // First and last names are capped at 25 characters, with sentence capitalisation and
        // suggestions off.
        final InputFilter[] personNameFilters = {new InputFilter.LengthFilter(25)};

        // Text input class with sentence caps and no suggestions
        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, personNameFilters,
                binding.firstNameInput);
        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, personNameFilters,
                binding.lastNameInput);
        SimpleTextWatcher.attach(binding.firstNameInput, this::onFirstNameInputChanged);
        SimpleTextWatcher.attach(binding.lastNameInput, this::onLastNameInputChanged);
    }

    private void setupNameFields() {
        final InputFilter[] nameFilters = {new InputFilter.LengthFilter(40)};

        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, nameFilters,
                binding.address1Input);

        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, new InputFilter[]{new InputFilter.LengthFilter(25)},
                binding.cityInput);

        // The postal code is capped at 7 characters and forced to upper case as typed, enough for
        // a six-character code with one space.
        final InputFilter[] postalCodeFilters = {new InputFilter.LengthFilter(7), new InputFilter.AllCaps()};

        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, postalCodeFilters,
                binding.viewProvincePostalCode.postalCodeInput);

        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, nameFilters,
                binding.address2Input);

        SimpleTextWatcher.attach(binding.address1Input, this::onAddress1InputChanged);
        SimpleTextWatcher.attach(binding.cityInput, this::onCityInputChanged);

        SimpleTextWatcher.attach(binding.viewProvincePostalCode.postalCodeInput, this::onPostalCodeInputChanged);
    }

    private void setupPhoneFields() {
        // Phone numbers allow up to 14 characters and extensions up to 8; numbers use the numeric
        // keyboard, while extensions only get the length filter.
        final InputFilter[] phoneFilters = {new InputFilter.LengthFilter(14)};
        final InputFilter[] phoneExtFilters = {new InputFilter.LengthFilter(8)};

        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_NUMBER, phoneFilters,
                binding.phoneNumber1Input);

        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_NUMBER, phoneFilters,
                binding.phoneNumber2Input);

        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_NUMBER, phoneFilters,
                binding.phoneNumber3Input);

        binding.phoneExtension1Input.setFilters(phoneExtFilters);
        binding.phoneExtension2Input.setFilters(phoneExtFilters);
        binding.phoneExtension3Input.setFilters(phoneExtFilters);

        // Each number field gets a formatting watcher as well as the presenter watcher added
        // below.
        binding.phoneNumber1Input.addTextChangedListener(new PhoneNumberFormatWatcher(binding.phoneNumber1Input));
        binding.phoneNumber2Input.addTextChangedListener(new PhoneNumberFormatWatcher(binding.phoneNumber2Input));
        binding.phoneNumber3Input.addTextChangedListener(new PhoneNumberFormatWatcher(binding.phoneNumber3Input));


        SimpleTextWatcher.attach(binding.phoneNumber1Input, this::onPhoneNumber1InputChanged);
        SimpleTextWatcher.attach(binding.phoneNumber2Input, this::onPhoneNumber2InputChanged);
        SimpleTextWatcher.attach(binding.phoneNumber3Input, this::onPhoneNumber3InputChanged);

        // Each remove button asks the presenter to clear its row; the row is hidden only once the
        // presenter publishes the new visibility.
        binding.removePhoneNumber2.setOnClickListener(this::onRemovePhoneNumber2Clicked);
        binding.removePhoneNumber3.setOnClickListener(this::onRemovePhoneNumber3Clicked);
    }

    private SpannableString buildLinkingCodeText() {
        String attributedTextStr = getString(R.string.general_demographic_linking_code_attributed);
        String fullTextStr = getString(R.string.general_demographic_linking_code_description,
                attributedTextStr);

        // The span range is where the link text sits inside the formatted description, so the
        // description must contain that text word for word. For example, link text of length 10
        // found at index 4 covers indices 4 to 14.
        int linkingTextStart = fullTextStr.indexOf(attributedTextStr);
        int linkingTextEnd = linkingTextStart + attributedTextStr.length();

        SpannableString ss = new SpannableString(fullTextStr);
        //click listener for linking area
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                presenter.onLearnMoreClicked();
            }
        };
        // The span covers the same range as linkingTextStart to linkingTextEnd, since indexOf is
        // simply evaluated again.
        ss.setSpan(
                clickableSpan,
                fullTextStr.indexOf(attributedTextStr),
                linkingTextEnd,
                0
        );
        //style for linking area
        TextAppearanceSpan appearanceSpan = new TextAppearanceSpan(requireContext(), R.style.BodyLink);
        // Link styling covers exactly the clickable range, so the styled text and the tappable
        // text match.
        ss.setSpan(
                appearanceSpan,
                fullTextStr.indexOf(attributedTextStr),
                linkingTextEnd,
                0
        );

        return ss;

    }
    private void setErrorMessage(String message) {
        // Blank or null messages hide the error card and clear its text; anything else shows the
        // card with the message.
        if (StringUtils.isBlank(message)) {
            binding.errorAlertCardTextView.setText(null);
            binding.errorAlertCardView.setVisibility(View.GONE);
        } else {
            binding.errorAlertCardTextView.setText(message);
            binding.errorAlertCardView.setVisibility(View.VISIBLE);
        }
    }

    private void setSubheaderVisible(Boolean visible) {
        // Shows the subheader when the presenter publishes true and removes it from layout when
        // false.
        binding.subheader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void applyHeading() {
        // Marks the opening title as an accessibility heading so screen readers can jump to it.
        AccessibilityUtils.setHeading(binding.startWithBasics);
    }

    private void setSupportActionBarTitle(String title) {
        // Returns early if the fragment is not attached, since requireActivity would throw in that
        // case.
        if (!isAdded()) {
            return;
        }
        // The host must be an AppCompatActivity for the cast; a host without a support action bar
        // is skipped.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @Override
    public void onConfirm(@NotNull DialogFragment dialogFragment) {
        // Only dismisses the warning; the continue button stays disabled until another province is
        // selected.
        dialogFragment.dismiss();
    }

    /**
     * Contract the host activity must implement; onAttach enforces it, and populateForm calls
     * showTitle through it.
     */
    public interface Callback {
        void showTitle(String title);
    }

}
