/*
 * Gives typed access to the views of the edit dependent form layout: inputs for first name, last
 * name and nickname, their titles and error texts, a date button with its error text, a save
 * button and a loading indicator. inflate builds the layout and passes its root to bind, which
 * finds each of the twelve required children by ID and hands them to the private constructor. If
 * any ID is missing, bind stops at that ID and throws NullPointerException naming it, so an
 * existing binding always holds every view. Several field names differ from their layout IDs, so
 * the lookups in bind are the place to see which ID feeds which field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * ViewBinding for fragment_edit_dependent.xml
 */
public final class EditDependentBinding implements ViewBinding {

  /**
   * Typed as ConstraintLayout because bind casts the root; a root of another class fails there
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the layout ID btn_save_profile, not from an ID matching the field name.
   */
  @NonNull
  public final Button saveProfileButton;

  /**
   * The date of birth has no text input here; only this button and dateOfBirthError are bound for
   * it.
   */
  @NonNull
  public final Button dateButton;

  @NonNull
  public final TextView firstNameError;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextView lastNameError;

  @NonNull
  public final TextInputEditText lastNameInput;

  /**
   * Filled from loading_indicator_view; a third-party loading animation view.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final TextInputEditText nicknameInput;

  /**
   * Filled from txt_date_of_birth_error; the three title fields below likewise come from txt_
   * prefixed IDs.
   */
  @NonNull
  public final TextView dateOfBirthError;

  @NonNull
  public final TextView firstNameTitle;

  @NonNull
  public final TextView lastNameTitle;

  @NonNull
  public final TextView nicknameTitle;

  /**
   * Private so that only bind creates instances. Several parameters share a type (TextView,
   * TextInputEditText, Button), so swapping two in the call from bind would compile but wire the
   * wrong views; keep the argument order there matched to this list.
   */
  private EditDependentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button saveProfileButton, @NonNull Button dateButton,
      @NonNull TextView firstNameError, @NonNull TextInputEditText firstNameInput,
      @NonNull TextView lastNameError, @NonNull TextInputEditText lastNameInput,
      @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull TextInputEditText nicknameInput, @NonNull TextView dateOfBirthError,
      @NonNull TextView firstNameTitle, @NonNull TextView lastNameTitle,
      @NonNull TextView nicknameTitle) {
    this.rootView = rootView;
    this.saveProfileButton = saveProfileButton;
    this.dateButton = dateButton;
    this.firstNameError = firstNameError;
    this.firstNameInput = firstNameInput;
    this.lastNameError = lastNameError;
    this.lastNameInput = lastNameInput;
    this.loadingIndicatorView = loadingIndicatorView;
    this.nicknameInput = nicknameInput;
    this.dateOfBirthError = dateOfBirthError;
    this.firstNameTitle = firstNameTitle;
    this.lastNameTitle = lastNameTitle;
    this.nicknameTitle = nicknameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are ignored and the caller attaches
   * the view itself.
   */
  @NonNull
  public static EditDependentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_edit_dependent, parent, false);
    // Throws NullPointerException if attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view already inflated elsewhere from this layout, provided every required ID
   * is present.
   */
  @NonNull
  public static EditDependentBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it names the missing view.
    int id;
    // Labelled block: any failed lookup breaks out, skipping the return so the throw below runs.
    missingId: {
      id = R.id.btn_save_profile;
      // The generic lookup takes its type from the variable; a view of the wrong class under this
      // ID fails with ClassCastException here rather than returning null.
      Button saveProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (saveProfileButton == null) {
        break missingId;
      }

      id = R.id.date_button;
      Button dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.first_name_error;
      TextView firstNameError = ViewBindings.findChildViewById(rootView, id);
      if (firstNameError == null) {
        break missingId;
      }

      id = R.id.first_name_input;
      TextInputEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.last_name_error;
      TextView lastNameError = ViewBindings.findChildViewById(rootView, id);
      if (lastNameError == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      TextInputEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.nickname_input;
      TextInputEditText nicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first missing ID, so only the earliest
      // missing view in this sequence is reported.
      id = R.id.txt_date_of_birth_error;
      TextView dateOfBirthError = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthError == null) {
        break missingId;
      }

      id = R.id.txt_first_name_title;
      TextView firstNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTitle == null) {
        break missingId;
      }

      id = R.id.txt_last_name_title;
      TextView lastNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTitle == null) {
        break missingId;
      }

      id = R.id.txt_nickname_title;
      TextView nicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new EditDependentBinding((ConstraintLayout) rootView, saveProfileButton, dateButton,
          firstNameError, firstNameInput, lastNameError, lastNameInput, loadingIndicatorView,
          nicknameInput, dateOfBirthError, firstNameTitle, lastNameTitle, nicknameTitle);
    }
    // Example: if nickname_input is the first missing ID, id still holds R.id.nickname_input and
    // the message ends with its package:id/nickname_input name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
