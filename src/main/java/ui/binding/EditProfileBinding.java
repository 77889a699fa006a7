/*
 * Holds typed references to the views of the fragment_edit_profile layout, whose root is a
 * NestedScrollView. Both inflate overloads lead into bind, and bind is the only caller of the
 * private constructor. bind looks up fifteen children by id in a fixed order, stops at the first
 * one it cannot find, and reports that one by resource name. When all fifteen are found, it casts
 * the root and builds the binding, so every public field is non-null on any instance. The binding
 * only keeps references to views owned by the inflated hierarchy.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;
import com.wang.avi.AVLoadingIndicatorView;

public final class EditProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button saveProfileButton;

  @NonNull
  public final Button dateButton;

  @NonNull
  public final TextView editNameCta;

  @NonNull
  public final ImageView editNameIcon;

  @NonNull
  public final CardView editNameInfoCard;

  @NonNull
  public final TextView editNameText;

  @NonNull
  public final TextView firstNameError;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final TextView lastNameError;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final TextView dateOfBirthError;

  @NonNull
  public final TextView firstNameTitle;

  @NonNull
  public final TextView lastNameTitle;

  private EditProfileBinding(@NonNull NestedScrollView rootView, @NonNull Button saveProfileButton,
      @NonNull Button dateButton, @NonNull TextView editNameCta, @NonNull ImageView editNameIcon,
      @NonNull CardView editNameInfoCard, @NonNull TextView editNameText,
      @NonNull TextView firstNameError, @NonNull TextInputEditText firstNameInput,
      @NonNull LinearLayout formContainer, @NonNull TextView lastNameError,
      @NonNull TextInputEditText lastNameInput,
      @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull TextView dateOfBirthError,
      @NonNull TextView firstNameTitle, @NonNull TextView lastNameTitle) {
    // The constructor assigns references only. Presence and type checks all happen in bind before
    // it is reached, so the constructor can rely on every argument being non-null.
    this.rootView = rootView;
    this.saveProfileButton = saveProfileButton;
    this.dateButton = dateButton;
    this.editNameCta = editNameCta;
    this.editNameIcon = editNameIcon;
    this.editNameInfoCard = editNameInfoCard;
    this.editNameText = editNameText;
    this.firstNameError = firstNameError;
    this.firstNameInput = firstNameInput;
    this.formContainer = formContainer;
    this.lastNameError = lastNameError;
    this.lastNameInput = lastNameInput;
    this.loadingIndicatorView = loadingIndicatorView;
    this.dateOfBirthError = dateOfBirthError;
    this.firstNameTitle = firstNameTitle;
    this.lastNameTitle = lastNameTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the root's layout_ attributes have nothing to be resolved
    // against and are not applied. The caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent contributes only layout params.
    // The addView call below performs the attach, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break jumps past the return, leaving id set to the lookup that just failed. For
    // example, if only first_name_input is absent, the lookups for btn_save_profile through
    // first_name_error succeed, and id ends as first_name_input.
    missingId: {
      id = R.id.btn_save_profile;
      // findChildViewById returns the view already typed to the declared variable. A view with the
      // right id but a different class would fail with a cast error, not with the missing-view
      // message.
      Button saveProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (saveProfileButton == null) {
        break missingId;
      }

      id = R.id.date_button;
      Button dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.edit_name_cta;
      TextView editNameCta = ViewBindings.findChildViewById(rootView, id);
      if (editNameCta == null) {
        break missingId;
      }

      id = R.id.edit_name_icon;
      ImageView editNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (editNameIcon == null) {
        break missingId;
      }

      id = R.id.edit_name_info_card;
      CardView editNameInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (editNameInfoCard == null) {
        break missingId;
      }

      id = R.id.edit_name_text;
      TextView editNameText = ViewBindings.findChildViewById(rootView, id);
      if (editNameText == null) {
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

      id = R.id.form_container;
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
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

      // The root cast happens only here, after all child lookups have passed. A root that is not a
      // NestedScrollView is therefore detected last, with ClassCastException, not reported by
      // name.
      return new EditProfileBinding((NestedScrollView) rootView, saveProfileButton, dateButton,
          editNameCta, editNameIcon, editNameInfoCard, editNameText, firstNameError, firstNameInput,
          formContainer, lastNameError, lastNameInput, loadingIndicatorView, dateOfBirthError,
          firstNameTitle, lastNameTitle);
    }
    // getResourceName expands id into a package:type/name string for the message. An id that
    // resolves to no resource raises Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
