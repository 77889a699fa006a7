/*
 * Collects a dependent's first name, last name, optional nickname and date of birth, and hands
 * them to the injected presenter as a ProfileInfo when the create button is pressed. The fragment
 * attaches to the presenter in onViewCreated and detaches in onDestroyView; view callbacks that
 * touch binding are usable only between those two calls. Results leave in one of two ways: the
 * host activity is finished with the created Dependent as a result extra, or the host's Callback
 * is asked to show the profile-added screen. The host must implement Callback, or onAttach throws.
 */
package ca.lorleria.feature.sharedprofiles.add.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import ca.lorleria.config.ApiEndpoints;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.network.api.data.Dependent;
import ca.lorleria.util.AccessibilityInfoType;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.DateTimeUtils;
import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import ui.binding.AddProfileBinding;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class AddProfileFragment extends BaseFragment implements AddProfileContract.View2,
        DatePickerDialog.OnDateSetListener {

    /**
     * Intent extra key under which onDependentCreated returns the created Dependent to the calling
     * activity.
     */
    public static final String EXTRA_DEPENDENT_CREATED = "extra_dependent_created";

    //*****************************************************************
    // Fields

    @Inject
    AddProfileContract.Presenter presenter;

    private AddProfileBinding binding;
    private Callback callback;
    /**
     * True hides the pet entry in onViewCreated and is passed to saveProfile on submit.
     */
    private boolean activityForResult;
    /**
     * Cached once per view in onViewCreated; it decides whether error texts and hints are set
     * again as resolved strings.
     */
    private boolean accessibilityEnabled;

    private DatePickerDialog datePickerDialog;
    /**
     * Stays null until the user picks a date; submitProfile passes it on unchanged, so ProfileInfo
     * may get a null date.
     */
    private LocalDate selectedDate;

    //*****************************************************************
    // Lifecycle

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = AddProfileBinding.inflate(inflater, container, false);
        binding.dateButton.setOnClickListener(this::onDateButtonClick);
        binding.addNicknameText.setOnClickListener(this::onAddNicknameClick);
        binding.createProfileButton.setOnClickListener(this::onSubmitClick);

        Bundle args = getArguments();
        // Missing arguments and a missing key both yield false.
        activityForResult = args != null && args.getBoolean("extra_activity_for_result");

        setupPetTitle(inflater);
        setupAccessibilityInfo();

        return binding.getRoot();
    }

    private void setupPetTitle(LayoutInflater inflater) {
        // Show feature to add animal
        if (ApiEndpoints.getFeatureFlags().isPetProfilesEnabled()) {
            // callback is set in onAttach, which runs before onCreateView, so it is present when
            // the click fires while attached.
            binding.petTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.showAnimalFragment();
                }
            });
        } else {
            binding.petTitle.setVisibility(View.GONE);
        }
    }

    private void setupAccessibilityInfo() {
        AccessibilityUtils.setAccessibilityInfo(
                binding.firstNameInput, getString(R.string.acc_edit_dependent_first_name), AccessibilityInfoType.INFO_TEXT);
        AccessibilityUtils.setAccessibilityInfo(
                binding.lastNameInput, getString(R.string.acc_edit_dependent_last_name), AccessibilityInfoType.INFO_TEXT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable final Bundle savedState) {
        super.onViewCreated(view, savedState);
        setToolbarTitle(getResources().getString(R.string.activity_label_add_profile));
        // Read once per view, so toggling accessibility while the screen is open has no effect
        // until the view is recreated.
        accessibilityEnabled = AccessibilityUtils.isAccessibilityEnabled(requireContext());

        // Hides the pet entry for result-mode launches even when setupPetTitle left it visible
        // because the feature flag was on.
        if (activityForResult) {
            binding.petTitle.setVisibility(View.GONE);
        }

        // Attached only after binding exists, because view callbacks from the presenter
        // dereference binding.
        presenter.takeView(this);

        // defaultDate takes a zero-based month, so (1980, 0, 1) opens the picker at January 1,
        // 1980; onDateSet adds one back.
        datePickerDialog = new SpinnerDatePickerDialogBuilder()
                .context(getContext())
                .callback(this)
                .spinnerTheme(R.style.QuestionDatePickerSpinner)
                .defaultDate(1980, 0, 1)
                .build();
        binding.dateButton.setText("");
    }

    @Override
    public void onDestroyView() {
        // Dropped before binding is nulled, so the presenter stops calling view methods that would
        // dereference a null binding.
        presenter.dropView(this);
        if (datePickerDialog != null) {
            // Any open dialog is dismissed; a new one is built in the next onViewCreated.
            datePickerDialog.dismiss();
            datePickerDialog = null;
        }
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Callback) {
            callback = (Callback) context;
        } else {
            // Fails fast with a message naming the missing AddProfileFragment.Callback
            // implementation.
            throw new RuntimeException(context.toString()
                    + " must implement " + getClass().getSimpleName() + ".Callback");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment holds no reference to the activity.
        callback = null;
    }

    //*****************************************************************
    // Contract View

    @Override
    public void setSubmitEnabled(boolean isEnabled) {
        binding.createProfileButton.setEnabled(isEnabled);
    }

    @Override
    public void onSaved() {

    }

    @Override
    public void onDependentCreated(Dependent dependent) {
        // The presenter may report after the fragment was removed; requireActivity would then
        // throw, so the result is dropped.
        if (!isAdded()) {
            return;
        }

        Intent result = new Intent();
        result.putExtra(EXTRA_DEPENDENT_CREATED, dependent);
        // RESULT_OK plus the Dependent extra is what the launching activity receives once this
        // activity finishes.
        requireActivity().setResult(Activity.RESULT_OK, result);
        requireActivity().finish();
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void showProfileSaved(String dependentId, String dependentName) {
        callback.showProfileAdded(dependentId, dependentName);
    }

    @Override
    public void showFirstNameError(NicknameError error) {
        // Only the two listed values show text; any other value leaves the error view as it was.
        switch (error) {
            case REQUIRED_INPUT:
                binding.firstNameError.setVisibility(View.VISIBLE);
                binding.firstNameError.setText(R.string.add_profile_first_name_error_empty);
                // With accessibility on, the same message is set again as a resolved String.
                if (accessibilityEnabled) {
                    binding.firstNameError.setText(
                            getString(R.string.add_profile_first_name_error_empty));
                }
                break;
            case INPUT_TOO_SHORT:
                binding.firstNameError.setVisibility(View.VISIBLE);
                binding.firstNameError.setText(R.string.add_profile_first_name_error_length);
                if (accessibilityEnabled) {
                    binding.firstNameError.setText(
                            getString(R.string.add_profile_first_name_error_length));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void hideFirstNameError() {
        binding.firstNameError.setVisibility(View.GONE);
        if (accessibilityEnabled) {
            // With accessibility on, the input's hint is reset to the plain field name once the
            // error is gone.
            binding.firstNameInput.setHint(getString(R.string.acc_patient_first_name));
        }
    }

    @Override
    public void showLastNameError(NicknameError error) {
        switch (error) {
            case REQUIRED_INPUT:
                binding.lastNameError.setVisibility(View.VISIBLE);
                binding.lastNameError.setText(R.string.add_profile_last_name_error_empty);
                if (accessibilityEnabled) {
                    binding.lastNameError.setText(
                            getString(R.string.add_profile_last_name_error_empty));
                }
                break;
            case INPUT_TOO_SHORT:
                binding.lastNameError.setVisibility(View.VISIBLE);
                binding.lastNameError.setText(R.string.add_profile_last_name_error_length);
                if (accessibilityEnabled) {
                    binding.lastNameError.setText(
                            getString(R.string.add_profile_last_name_error_length));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLastNameError() {
        binding.lastNameError.setVisibility(View.GONE);
        if (accessibilityEnabled) {
            binding.lastNameInput.setHint(getString(R.string.acc_patient_last_name));
        }
    }

    @Override
    public void showDateOfBirthError(NicknameError error) {
        // The error argument is ignored: every call shows the same date message.
        binding.dateOfBirthError.setVisibility(View.VISIBLE);
        binding.dateOfBirthError.setText(R.string.add_profile_date_of_birth_error);
        // The message also becomes the date button's content description, so screen readers
        // announce it on the button.
        binding.dateButton.setContentDescription(getString(R.string.add_profile_date_of_birth_error));
    }

    @Override
    public void clearDateOfBirthError() {
        // INVISIBLE rather than GONE keeps the message's space reserved, so the form does not
        // shift when errors come and go.
        binding.dateOfBirthError.setVisibility(View.INVISIBLE);
        binding.dateOfBirthError.setText("");
        // Restores the plain date-of-birth description replaced by showDateOfBirthError.
        binding.dateButton.setContentDescription(getString(R.string.acc_date_of_birth));
    }

    //*****************************************************************
    // Date picker listener

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picker reports months zero-based while LocalDate expects 1 to 12; for example,
        // monthOfYear 0 with year 1980 and day 1 becomes 1980-01-01.
        selectedDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth);
        setDateButtonText(selectedDate);
    }


    //*****************************************************************
    // Click handlers

    private void onDateButtonClick(View v) {
        openDatePicker();
    }

    private void setDateButtonText(LocalDate date) {
        // Formatted with a context-dependent full month-day-year pattern, so the text follows the
        // device settings.
        String formattedDate = date.format(DateTimeUtils.getFullMonthDayYearFormatter(requireContext()));
        binding.dateButton.setText(formattedDate);
    }

    private void onAddNicknameClick(View v) {
        showNicknameInput();
    }

    private void onSubmitClick(View v) {
        submitProfile();
    }

    //*****************************************************************
    // Helpers

    void openDatePicker() {
        datePickerDialog.show();
    }

    void showNicknameInput() {
        // The link is hidden and the nickname field revealed; submitProfile reads the nickname
        // only while the field is visible.
        binding.addNicknameText.setVisibility(View.GONE);
        binding.nicknameTitle.setVisibility(View.VISIBLE);
        binding.nicknameInput.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the form at click time; validation is left to the presenter.
     */
    void submitProfile() {
        String firstName = binding.firstNameInput.getText().toString();
        String lastName = binding.lastNameInput.getText().toString();
        String nickname = null;
        // Text in a hidden nickname field is ignored.
        if (binding.nicknameInput.getVisibility() == View.VISIBLE) {
            nickname = binding.nicknameInput.getText().toString();
        }
        // A blank nickname becomes null as well, so ProfileInfo gets either a non-blank nickname
        // or null.
        if (StringUtils.isBlank(nickname)) {
            nickname = null;
        }
        ProfileInfo info = new ProfileInfo(firstName, lastName, nickname, selectedDate);
        presenter.saveProfile(info, activityForResult);
    }

    private void setToolbarTitle(String title) {
        // Both early returns make this a no-op when there is no host or no support action bar.
        if (!isAdded()) {
            return;
        }
        // The host must be an AppCompatActivity; otherwise the cast throws ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        ActionBar toolbar = activity.getSupportActionBar();
        if (toolbar == null) {
            return;
        }
        toolbar.setTitle(title);
    }

    //*****************************************************************
    // Callback

    public interface Callback {
        void showProfileAdded(String patientId, String patientName);
        void showAnimalFragment();
    }

    //*****************************************************************
    // Constructor

    @Inject
    public AddProfileFragment() {
    }
}
