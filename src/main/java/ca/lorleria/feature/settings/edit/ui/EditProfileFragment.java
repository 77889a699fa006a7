/*
 * Shows and edits the user's first name, last name and date of birth as the view half of
 * EditProfileContract. The fragment attaches itself to the injected presenter in onViewCreated and
 * detaches in onDestroyView; in between, the presenter drives the screen through the view
 * callbacks for the user, field errors, enabled state, loading and closing. User actions flow the
 * other way: Save packs the name fields and selectedDate into a ProfileInfo for submitProfile, the
 * date button opens a spinner dialog built in showUser, and the edit-name card opens the account
 * web page through EditProfileActivity, whose result comes back through onProfileUpdateResult.
 * Every view callback uses binding, which exists only between onCreateView and onDestroyView.
 */
package ca.lorleria.feature.settings.edit.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuHost;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;

import ca.lorleria.config.ApiEndpoints;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.FormFieldStyler;
import ca.lorleria.feature.settings.twofactor.WebClientActivity;
import ca.lorleria.network.api.data.User;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.DateTimeParser;
import ca.lorleria.util.FlavorUtil;
import ca.walmart.pharmacy.R;

import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import ui.binding.EditProfileBinding;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/**
 * This class is responsible for handling the user's edit profile requests.
 */
public class EditProfileFragment extends BaseFragment implements EditProfileContract.EditProfileView, DatePickerDialog.OnDateSetListener {

    @Inject
    EditProfileContract.EditProfilePresenter presenter;
    @Inject
    FlavorUtil flavorUtil;
    @Inject
    UserSession userManager;


    private EditProfileBinding binding;

    /**
     * Null until showUser parses a date of birth or the user picks one; submitForm passes it on as
     * it is, so a null reaches the presenter when no date is known.
     */
    private LocalDate selectedDate;
    /**
     * Built by showUser; until then showDatePicker does nothing.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Read once per view creation, so turning accessibility on while the screen is open does not
     * change which descriptions are set.
     */
    private boolean accessibilityEnabled;
    /**
     * Non-null once the delete menu has been added; it keeps showDeleteMenu from adding a second
     * provider.
     */
    private MenuHost menuHost;


    @Inject
    public EditProfileFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EditProfileBinding.inflate(inflater, container, false);
        binding.saveProfileButton.setOnClickListener(this::onSaveClicked);
        binding.dateButton.setOnClickListener(this::onDateOfBirthClicked);
        binding.editNameCta.setOnClickListener(this::onLinkAccountClicked);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        accessibilityEnabled = AccessibilityUtils.isAccessibilityEnabled(requireContext());
        // Attached after the listeners and the accessibility flag are in place, so any callback
        // the presenter makes from takeView finds a ready binding.
        presenter.takeView(this);
    }

    @Override
    public void onDestroyView() {
        // Detaches from the presenter before binding is cleared, because every view callback here
        // dereferences binding; the dialog is dismissed so it does not outlive the view it reports
        // to.
        presenter.dropView(this);
        if (datePickerDialog != null) {
            datePickerDialog.dismiss();
            datePickerDialog = null;
        }
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onAttached() {
    }


    @Override
    public void showFirstNameError(InputValidationError error) {

        // Only REQUIRED_INPUT and INPUT_TOO_SHORT show a message; any other error leaves the field
        // unchanged. With accessibility on, the message also becomes the content description so
        // screen readers announce it.
        switch (error) {
            case REQUIRED_INPUT:
                FormFieldStyler.showEditTextError(binding.firstNameError, binding.firstNameInput,
                        getString(R.string.add_profile_first_name_error_empty));
                if (accessibilityEnabled) {
                    binding.firstNameInput.setContentDescription(getString(R.string.add_profile_first_name_error_empty));
                }
                break;
            case INPUT_TOO_SHORT:
                FormFieldStyler.showEditTextError(binding.firstNameError, binding.firstNameInput,
                        getString(R.string.add_profile_first_name_error_length));
                if (accessibilityEnabled) {
                    binding.firstNameInput.setContentDescription(getString(R.string.add_profile_first_name_error_length));
                }
                break;
            default:
        }
    }

    @Override
    public void hideFirstNameError() {
        FormFieldStyler.resetEditTextStyle(binding.firstNameError, binding.firstNameInput);
        if (accessibilityEnabled) {
            // With accessibility on, gives the field back its spoken hint once the error is
            // cleared.
            binding.firstNameInput.setHint(getString(R.string.acc_patient_first_name));
        }
    }

    @Override
    public void showLastNameError(InputValidationError error) {
        switch (error) {
            case REQUIRED_INPUT:
                FormFieldStyler.showEditTextError(binding.lastNameError, binding.lastNameInput,
                        getString(R.string.add_profile_last_name_error_empty));
                if (accessibilityEnabled) {
                    binding.lastNameInput.setContentDescription(getString(R.string.add_profile_last_name_error_empty));
                }
                break;
            case INPUT_TOO_SHORT:
                FormFieldStyler.showEditTextError(binding.lastNameError, binding.lastNameInput,
                        getString(R.string.add_profile_last_name_error_length));
                if (accessibilityEnabled) {
                    binding.lastNameInput.setContentDescription(getString(R.string.add_profile_last_name_error_length));
                }
                break;
            default:
        }
    }

    @Override
    public void hideLastNameError() {
        FormFieldStyler.resetEditTextStyle(binding.lastNameError, binding.lastNameInput);
        if (accessibilityEnabled) {
            binding.lastNameInput.setHint(getString(R.string.acc_patient_last_name));
        }
    }

    @Override
    public void showDateOfBirthError(InputValidationError error) {
        // The error argument is not inspected: every date-of-birth error shows the same message,
        // which is also set as the button's content description.
        binding.dateOfBirthError.setVisibility(View.VISIBLE);
        binding.dateOfBirthError.setText(R.string.add_profile_date_of_birth_error);
        binding.dateButton.setContentDescription(getString(R.string.add_profile_date_of_birth_error));
    }

    @Override
    public void hideDateOfBirthError() {
        // INVISIBLE rather than GONE keeps the error row's space, so the form does not shift as
        // the error appears and disappears.
        binding.dateOfBirthError.setVisibility(View.INVISIBLE);
        binding.dateOfBirthError.setText("");
        binding.dateButton.setContentDescription(getString(R.string.acc_date_of_birth));
    }

    @Override
    public void enableInputs() {
        binding.firstNameInput.setEnabled(true);
        binding.lastNameInput.setEnabled(true);
        binding.dateButton.setEnabled(true);
        binding.saveProfileButton.setEnabled(true);
    }

    @Override
    public void disableInputs() {
        binding.firstNameInput.setEnabled(false);
        binding.lastNameInput.setEnabled(false);
        binding.dateButton.setEnabled(false);
        binding.saveProfileButton.setEnabled(false);
    }

    @Override
    public void setButtonVisible(boolean show) {
        if (show) {
            binding.editNameInfoCard.setVisibility(View.VISIBLE);
        } else {
            binding.editNameInfoCard.setVisibility(View.GONE);
        }

    }

    @Override
    public void setNameFieldsLocked(boolean locked) {
        binding.lastNameInput.setEnabled(!locked);
        binding.firstNameInput.setEnabled(!locked);
    }

    @Override
    public void showUser(User user) {
        binding.firstNameInput.setText(user.getFirstName());
        binding.lastNameInput.setText(user.getLastName());
        if (accessibilityEnabled) {
            // Each name description joins three resource strings with a comma and a space, in the
            // order required marker, field label, error hint; the date description joins two
            // strings with a bare comma.
            binding.lastNameInput.setContentDescription(String
                    .format("%s, %s, %s", getString(R.string.common_required),
                            getString(R.string.acc_edit_profile_last_name),
                            getString(R.string.acc_last_name_error)));
            binding.firstNameInput.setContentDescription(String
                    .format("%s, %s, %s", getString(R.string.common_required),
                            getString(R.string.acc_edit_profile_first_name),
                            getString(R.string.acc_first_name_error)));

            binding.dateButton.setContentDescription(String
                    .format("%s,%s", getString(R.string.common_required),
                            getString(R.string.acc_date_of_birth)));
        }
        // Reset first so a date kept from an earlier call is dropped when the new date of birth
        // does not parse.
        selectedDate = null;
        LocalDateTime localDateTime =
                DateTimeParser.parseInZone(user.getDateOfBirth(), ZoneId.systemDefault().toString());
        if (localDateTime != null) {
            selectedDate = localDateTime.toLocalDate();
        }

        updateDateOfBirthText(selectedDate);
        // With no parsed date the picker opens on 1 January 1980; each showUser call replaces the
        // previous dialog with a new one.
        createDatePicker(selectedDate == null ? LocalDate.of(1980, 1, 1) : selectedDate);
    }

    @Override
    public void showDeleteMenu(boolean disabled) {
        // Three early exits: the alternate flavor never shows the menu, disabled suppresses it,
        // and a set menuHost means the provider was already added.
        if (flavorUtil.isAlternateFlavor()) {
            return;
        }
        if (disabled) {
            return;
        }
        if (menuHost != null) {
            return;
        }
        menuHost = requireActivity();
        // Tied to the view lifecycle with RESUMED, so the delete item appears only while the view
        // is resumed and the provider goes away when the view is destroyed.
        menuHost.addMenuProvider(
                new MenuProvider() {
                    @Override
                    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
                        inflater.inflate(R.menu.menu_delete, menu);
                    }

                    @Override
                    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                        if (menuItem.getItemId() == R.id.action_delete) {
                            String startUrl = ApiEndpoints.getDeleteAccountUrl();
                            // Opens the delete page through WebClientActivity directly rather than
                            // the activity's result launcher, so its outcome never reaches
                            // onProfileUpdateResult.
                            WebClientActivity.start(requireContext(), startUrl, null);
                            return true;
                        }
                        return false;
                    }
                },
                getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }


    private void updateDateOfBirthText(@Nullable LocalDate dob) {
        // A null date leaves the button's current text in place.
        if (dob == null) return;
        binding.dateButton.setText(dob.format(DateTimeParser.getFullMonthDayYearFormatter(requireContext())));
    }

    private void createDatePicker(LocalDate datePickerSelectedDate) {
         // The picker counts months from 0 while LocalDate counts from 1, so March (month value 3)
         // is passed as 2; onDateSet adds the 1 back.
         datePickerDialog = new SpinnerDatePickerDialogBuilder()
                .context(getContext())
                .callback(this)
                .spinnerTheme(R.style.QuestionDatePickerSpinner)
                .defaultDate(datePickerSelectedDate.getYear(),
                        datePickerSelectedDate.getMonthValue() - 1,
                        datePickerSelectedDate.getDayOfMonth())
                .build();

    }


    private void onSaveClicked(View view) {
        submitForm();
    }

    private void onDateOfBirthClicked(View view) {
        showDatePicker();
    }

    private void onLinkAccountClicked(View view) {
        openLinkedAccountPage();
    }


    void submitForm() {
        // Null editor text becomes an empty string, so the presenter always receives non-null
        // names.
        ProfileInfo profileInfo = new ProfileInfo(
                binding.firstNameInput.getText() != null ? binding.firstNameInput.getText().toString() : "",
                binding.lastNameInput.getText() != null ? binding.lastNameInput.getText().toString() : "",
                selectedDate
        );
        presenter.submitProfile(profileInfo);
    }

    void openLinkedAccountPage() {
        String startUrl = ApiEndpoints.buildUserUrl(userManager.getSession());
        // Precondition: the fragment must be hosted by EditProfileActivity, or this cast throws
        // ClassCastException.
        EditProfileActivity editProfileActivity = (EditProfileActivity) requireActivity();
        editProfileActivity.launchAccountWebPage(getContext(), startUrl);
    }

    void showDatePicker() {
        if (datePickerDialog == null) {
            return;
        }
        datePickerDialog.show();
    }

    /**
     * Called when the user selects a date from the date picker.
     * This method updates the {@code selectedDate} with the selected date.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Example: a pick of year 1990, monthOfYear 0 and day 15 becomes 15 January 1990, which is
        // then shown on the date button.
        selectedDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth);
        updateDateOfBirthText(selectedDate);
    }

    public void onProfileUpdateResult() {
        presenter.onResultReturned();
    }

    @Override
    public void setLoading(boolean loading) {
        if(loading){
            // Screen readers hear an announcement only when loading starts; when it ends the
            // indicator is hidden silently.
            binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));
        }
        binding.loadingIndicatorView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void closeScreen() {
        // requireActivity throws once the fragment is detached, so a late call from the presenter
        // returns quietly instead.
        if (!isAdded()) {
            return;
        }
        // Reports success to whoever started EditProfileActivity for a result, then closes it.
        requireActivity().setResult(Activity.RESULT_OK);
        requireActivity().finish();
    }
}
