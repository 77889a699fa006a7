/*
 * Shows the form for editing a dependent person's first name, last name, nickname and date of
 * birth, working with a ProfileEditPresenter. onCreateView inflates the binding, wires the date
 * and save buttons and adds a delete menu. onViewCreated then attaches the view with takeView,
 * after which the presenter calls showDependentInfo to fill the fields and build the date picker.
 * Save packs the fields into a DependentInfo for onUpdateDependent, and the presenter answers
 * through the error, loading, onDependentUpdated and finishScreen callbacks. onDestroyView nulls
 * the binding, detaches with dropView and dismisses the picker, so the view callbacks that touch
 * the binding belong between onCreateView and onDestroyView.
 */
package ca.lorleria.feature.sharedprofiles.edit.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.FormFieldStyler;
import ca.lorleria.feature.sharedprofiles.ui.SharedProfilesActivity;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.DateTimeUtils;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.TextFormatUtils;
import ca.lorleria.util.ToastUtil;
import ca.walmart.pharmacy.R;

import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import ui.binding.EditDependentBinding;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

/**
 * Fragment used for editing dependent profile.
 */
public class EditDependentFragment extends BaseFragment implements
    ProfileEditContract.ProfileEditView, DatePickerDialog.OnDateSetListener {

  private EditDependentBinding binding;
  @Inject ProfileEditContract.ProfileEditPresenter presenter;
  @Inject FlavorUtil flavorUtil;

  private DatePickerDialog datePickerDialog;
  /**
   * Holds the chosen date of birth. It starts from the loaded profile and is replaced by
   * onDateSet. It stays null if the profile had no date and the user never picks one.
   */
  private LocalDate selectedDate;
  /**
   * Set from the accessibility check, not from screen size. When true, the fields' content
   * descriptions and hints are rewritten with error or label text.
   */
  private boolean isTablet;
  /**
   * Last profile passed to showDependentInfo. The delete dialog uses it for its title and does
   * nothing while it is still null.
   */
  private DependentInfo dependentDetails;

  private void createDatePicker(LocalDate dependentDate) {
    // The picker counts months from zero, so one is subtracted from LocalDate's one-based month.
    // For example, 2010-03-15 opens the dialog at year 2010, month 2, day 15.
    datePickerDialog = new SpinnerDatePickerDialogBuilder()
        .context(getContext())
        .callback(this)
        .spinnerTheme(R.style.QuestionDatePickerSpinner)
        .defaultDate(dependentDate.getYear(),dependentDate.getMonthValue() - 1, dependentDate.getDayOfMonth())
        .build();
  }

  private void setupMenu() {
    // Hide the delete option for THVP.
    if (flavorUtil.isThvpFlavor()) {
      return;
    }
    MenuProvider menuProvider = new MenuProvider() {

      @Override public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_delete, menu);
      }

      @Override
      public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        if(menuItem.getItemId() == R.id.action_delete){
          showDeleteDialog();
          return true;
        }
        return false;
      }
    };
    // The provider is bound to the view lifecycle at RESUMED. The delete item therefore shows only
    // while the fragment is resumed, and the provider is removed when the view is destroyed.
    requireActivity().addMenuProvider(menuProvider, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
  }

  private void showDeleteDialog() {
    if (dependentDetails == null) {
      return;
    }
    // The title names the profile by passing first name, last name and nickname to
    // joinNameWithFallback.
    String title = getString(R.string.profile_details_dialog_del_prof_title,
                             TextFormatUtils.joinNameWithFallback(dependentDetails.getFirstName(), dependentDetails.getLastName(), dependentDetails.getNickname()));
    new AlertDialog.Builder(requireContext(), R.style.DialogTheme)
        .setTitle(title)
        .setMessage(R.string.profile_details_dialog_del_prof_message)
        .setPositiveButton(R.string.common_delete, this::onDeleteConfirmed)
        .setNegativeButton(R.string.common_cancel, EditDependentFragment::onCancelClicked)
        .create()
        .show();
  }

  @Inject
  public EditDependentFragment() {
  }

  @Override public View onCreateView(@NonNull LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    binding = EditDependentBinding.inflate(inflater, container, false);
    binding.dateButton.setOnClickListener(this::onDateClicked);
    binding.saveProfileButton.setOnClickListener(this::onSubmitClicked);
    setupMenu();
    return binding.getRoot();
  }

  @Override
  public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    // Reverses the zero-based month. For (2010, 2, 15) this stores 2010-03-15 and shows that date
    // on the date button.
    selectedDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth);
    updateDateText(selectedDate);
  }

  @Override public void onDestroyView() {
    binding = null;
    presenter.dropView(this);
    // Dismissing and dropping the picker keeps it from outliving the view. A new picker is built
    // on the next showDependentInfo call.
    if (datePickerDialog != null) {
      datePickerDialog.dismiss();
      datePickerDialog = null;
    }

    super.onDestroyView();
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    isTablet = AccessibilityUtils.isAccessibilityEnabled(requireContext());
    // Caps the nickname at 25 characters; the filter cuts off anything typed or pasted beyond
    // that.
    binding.nicknameInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(25) });
    presenter.takeView(this);
    // THVP hides the nickname field entirely, which makes submitForm send a null nickname.
    if (flavorUtil.isThvpFlavor()) {
      binding.nicknameTitle.setVisibility(View.GONE);
      binding.nicknameInput.setVisibility(View.GONE);
    }
  }

  /**
   * Shows the picker dialog so the user can choose the date of birth.
   */
  void showDatePickerDialog() {
    // Requires showDependentInfo to have created the dialog first. Before that, datePickerDialog
    // is null and nothing is shown.
    if (datePickerDialog == null) {
      return;
    }
    datePickerDialog.show();
  }

  void submitForm() {
    String firstName = binding.firstNameInput.getText() != null
        ? binding.firstNameInput.getText().toString() : "";
    String lastName = binding.lastNameInput.getText() != null
        ? binding.lastNameInput.getText().toString() : "";
    // Stays null unless the field is visible. A visible but blank entry is also turned into null
    // below, so a nickname is sent only when it has non-blank text.
    String nickName = null;
    if (binding.nicknameInput.getVisibility() == View.VISIBLE) {
      nickName = binding.nicknameInput.getText() != null
          ? binding.nicknameInput.getText().toString() : "";
    }
    if (StringUtils.isBlank(nickName)) {
      nickName = null;
    }
    // selectedDate is passed as is, which includes null when no date was loaded or picked.
    DependentInfo dependentInfo = new DependentInfo(firstName, lastName, nickName, selectedDate);
    presenter.onUpdateDependent(dependentInfo);
  }

  private void updateDateText(LocalDate date) {
    if (date != null) {
      binding.dateButton
          .setText(date.format(DateTimeUtils.getFullMonthDayYearFormatter(requireContext())));
    }
  }

  private void onDateClicked(View v) {
    showDatePickerDialog();
  }

  private void onSubmitClicked(View v) {
    submitForm();
  }

  private void onDeleteConfirmed(DialogInterface dialog, int which) {
    presenter.onDeleteDependent();
  }

  private static void onCancelClicked(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  @Override
  public void showDeleteConfirmation() {
    // Locks every input while the delete runs. enableInputs re-enables the same five views.
    binding.firstNameInput.setEnabled(false);
    binding.lastNameInput.setEnabled(false);
    binding.nicknameInput.setEnabled(false);
    binding.dateButton.setEnabled(false);
    binding.saveProfileButton.setEnabled(false);
  }

  @Override
  public void showLastNameError(InputError error) {
    switch (error) {
      case REQUIRED_INPUT:
        FormFieldStyler.showEditTextError(binding.lastNameError, binding.lastNameInput, getString(R.string.add_profile_last_name_error_empty_dependent));
        // With accessibility on, the error text also becomes the field's spoken description.
        if (isTablet) {
          binding.lastNameInput.setContentDescription(getString(R.string.add_profile_last_name_error_empty_dependent));
        }
        break;
      case INPUT_TOO_SHORT:
        FormFieldStyler.showEditTextError(binding.lastNameError, binding.lastNameInput, getString(R.string.add_profile_last_name_error_length_dependent));
        if (isTablet) {
          binding.lastNameInput.setContentDescription(getString(R.string.add_profile_last_name_error_length_dependent));
        }
        break;
    }
  }

  @Override
  public void enableInputs() {
    binding.firstNameInput.setEnabled(true);
    binding.lastNameInput.setEnabled(true);
    binding.nicknameInput.setEnabled(true);
    binding.dateButton.setEnabled(true);
    binding.saveProfileButton.setEnabled(true);
  }

  @Override
  public void showFirstNameError(InputError error) {
    switch (error) {
      case REQUIRED_INPUT:
        FormFieldStyler.showEditTextError(binding.firstNameError, binding.firstNameInput, getString(R.string.add_profile_first_name_error_empty_dependent));
        if (isTablet) {
          binding.firstNameInput.setContentDescription(getString(R.string.add_profile_first_name_error_empty_dependent));
        }
        break;
      case INPUT_TOO_SHORT:
        FormFieldStyler.showEditTextError(binding.firstNameError, binding.firstNameInput, getString(R.string.add_profile_first_name_error_length_dependent));
        if (isTablet) {
          binding.firstNameInput.setContentDescription(getString(R.string.add_profile_first_name_error_length_dependent));
        }
        break;
    }
  }

  @Override
  public void showDependentInfo(DependentInfo dependentInfo) {
    dependentDetails = dependentInfo;
    binding.firstNameInput.setText(dependentInfo.getFirstName());
    binding.lastNameInput.setText(dependentInfo.getLastName());
    binding.nicknameInput.setText(dependentInfo.getNickname());
    if (isTablet){
      // The screen-reader descriptions join each field's label and the acc_last_name_error text as
      // "label, text".
      binding.firstNameInput.setContentDescription(String.format("%s, %s", getString(R.string.acc_edit_dependent_first_name),
                                                                 getString(R.string.acc_last_name_error)));
      binding.lastNameInput.setContentDescription(String.format("%s, %s", getString(R.string.acc_edit_dependent_last_name),
                                                                 getString(R.string.acc_last_name_error)));
    }
    selectedDate = dependentInfo.getDateOfBirth();
    updateDateText(selectedDate);
    // When the profile has no date of birth, the picker opens at 1980-01-01. selectedDate and the
    // button text stay unset until the user picks a date.
    createDatePicker(selectedDate != null ? selectedDate : LocalDate.of(1980, 01, 01));
  }

  @Override
  public void clearErrors() {
    // Resets only the first-name field. hideLastNameError resets the last-name field.
    FormFieldStyler.resetEditTextStyle(binding.firstNameError, binding.firstNameInput);
    if (isTablet) {
      binding.firstNameInput.setHint(getString(R.string.acc_dependent_first_name));
    }
  }

  @Override
  public void showDateOfBirthError(InputError error) {
    // The same message is shown for every InputError value.
    binding.dateOfBirthError.setVisibility(View.VISIBLE);
    binding.dateOfBirthError.setText(R.string.add_profile_date_of_birth_dependent_error);
    binding.dateButton.setContentDescription(getString(R.string.add_profile_date_of_birth_dependent_error));
  }

  @Override
  public void hideLastNameError() {
    FormFieldStyler.resetEditTextStyle(binding.lastNameError, binding.lastNameInput);
    if (isTablet) {
      binding.lastNameInput.setHint(getString(R.string.acc_dependent_last_name));
    }
  }

  @Override
  public void showError(@Nullable Integer resId, @Nullable String errorDesc) {
    if (resId != null) {
      // resId is used as a format string with errorDesc as its single argument. Without resId, the
      // raw errorDesc is shown.
      ToastUtil.showMessage(getString(resId, errorDesc));
    } else {
      ToastUtil.showMessage(errorDesc);
    }
  }

  @Override
  public void hideDateOfBirthError() {
    // Clears the date-of-birth error set by showDateOfBirthError and restores the button's normal
    // description.
    binding.dateOfBirthError.setVisibility(View.GONE);
    binding.dateOfBirthError.setText("");
    binding.dateButton.setContentDescription(getString(R.string.acc_date_of_birth_dependent));
  }

  @Override
  public void finishScreen(boolean profileDeleted) {
    // Starts the shared profiles screen, passing whether the profile was deleted, and then closes
    // the hosting activity.
    SharedProfilesActivity.startWithDeletedNotice(requireActivity(), profileDeleted);
    requireActivity().finish();
  }

  @Override
  public void onDependentUpdated(String errorDesc) {
    // Returns early if the fragment is no longer added, where requireActivity would throw.
    if (!isAdded()) {
      return;
    }
    // RESULT_OK goes back to the caller that launched this screen for a result through
    // EditDependentActivity.start.
    requireActivity().setResult(Activity.RESULT_OK);
    getActivity().finish();
  }

  @Override
  public void setLoading(boolean isLoading) {
    // Only toggles the indicator. The inputs stay enabled, whereas showDeleteConfirmation disables
    // them.
    binding.loadingIndicatorView.setVisibility(isLoading ? View.VISIBLE : View.GONE);

  }
}
