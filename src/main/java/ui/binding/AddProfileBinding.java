/*
 * Collects typed references to the children of a layout whose root is a NestedScrollView: text
 * inputs for first name, last name and nickname, a date button, error and title labels, and a
 * create button. Both inflate methods lead into bind. bind finds each child by id and hands the
 * full set to the private constructor. The object stores these references and nothing else; it
 * adds no listeners and keeps no other state.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * ViewBinding for fragment_add_profile.xml
 */
public final class AddProfileBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts whatever root it receives to this type, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button createProfileButton;

  @NonNull
  public final LinearLayout containerCreateProfile;

  @NonNull
  public final TextView firstNameError;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextView lastNameError;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextInputEditText nicknameInput;

  @NonNull
  public final TextView addNicknameText;

  @NonNull
  public final Button dateButton;

  @NonNull
  public final TextView dateOfBirthError;

  @NonNull
  public final TextView firstNameTitle;

  @NonNull
  public final TextView lastNameTitle;

  @NonNull
  public final TextView nicknameTitle;

  @NonNull
  public final TextView petTitle;

  @NonNull
  public final TextView titleText;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * is present; each field is final and set once here.
   */
  private AddProfileBinding(@NonNull NestedScrollView rootView, @NonNull Button createProfileButton,
      @NonNull LinearLayout containerCreateProfile, @NonNull TextView firstNameError,
      @NonNull TextInputEditText firstNameInput, @NonNull TextView lastNameError,
      @NonNull TextInputEditText lastNameInput,
      @NonNull TextInputEditText nicknameInput, @NonNull TextView addNicknameText,
      @NonNull Button dateButton, @NonNull TextView dateOfBirthError,
      @NonNull TextView firstNameTitle, @NonNull TextView lastNameTitle,
      @NonNull TextView nicknameTitle, @NonNull TextView petTitle, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.createProfileButton = createProfileButton;
    this.containerCreateProfile = containerCreateProfile;
    this.firstNameError = firstNameError;
    this.firstNameInput = firstNameInput;
    this.lastNameError = lastNameError;
    this.lastNameInput = lastNameInput;
    this.nicknameInput = nicknameInput;
    this.addNicknameText = addNicknameText;
    this.dateButton = dateButton;
    this.dateOfBirthError = dateOfBirthError;
    this.firstNameTitle = firstNameTitle;
    this.lastNameTitle = lastNameTitle;
    this.nicknameTitle = nicknameTitle;
    this.petTitle = petTitle;
    this.titleText = titleText;
  }

  /**
   * Returns the exact object passed to bind, so removing or replacing this view also takes away
   * every child this binding points to.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-specific layout parameters and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static AddProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create layout parameters that suit that
    // parent without adding the view; the add happens separately below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the freshly inflated root whether or not it was attached, so both inflate
    // paths produce the same kind of result.
    return bind(root);
  }

  /**
   * Searches the tree again on every call and caches nothing. The children are checked in a fixed
   * order, and the method stops at the first one that is absent instead of returning a partly
   * filled binding.
   */
  @NonNull
  public static AddProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set just before each lookup, so when a break leaves the labelled block it still
      // holds the id that failed. For example, if the first-name error view is missing, id equals
      // R.id.first_name_error at the break and the later lookups never run.
      id = R.id.btn_create_profile;
      Button createProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (createProfileButton == null) {
        break missingId;
      }

      id = R.id.container_create_profile;
      LinearLayout containerCreateProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerCreateProfile == null) {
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

      id = R.id.nickname_input;
      TextInputEditText nicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }

      id = R.id.txt_add_nickname;
      TextView addNicknameText = ViewBindings.findChildViewById(rootView, id);
      if (addNicknameText == null) {
        break missingId;
      }

      id = R.id.txt_date;
      Button dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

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

      id = R.id.txt_pet_title;
      TextView petTitle = ViewBindings.findChildViewById(rootView, id);
      if (petTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each constructor argument is non-null.
      return new AddProfileBinding((NestedScrollView) rootView, createProfileButton,
          containerCreateProfile, firstNameError, firstNameInput, lastNameError, lastNameInput,
          nicknameInput, addNicknameText, dateButton, dateOfBirthError, firstNameTitle,
          lastNameTitle, nicknameTitle, petTitle, titleText);
    }
    // Turns the numeric id into its full resource name, so the message identifies the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so a layout edit that drops or renames one of these ids fails
    // as soon as bind runs, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
