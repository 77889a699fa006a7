/*
 * Wraps the views of the fragment_mismatched_create_profile layout in one object, so callers reach
 * thirteen child views through typed, non-null fields instead of repeated id lookups. Both inflate
 * overloads build the view tree and hand its root to bind, and bind is the only place a binding is
 * constructed. bind looks up every required child under the root. It stops at the first id it
 * cannot find and reports that id by resource name; otherwise it passes all the views to the
 * private constructor. The root must itself be a LinearLayout, since bind casts it to one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.TelusPharmaEditText;
import ca.walmart.pharmacy.R;

public final class MismatchedCreateProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreateProfile;

  @NonNull
  public final LinearLayout linearPharmacyView;

  @NonNull
  public final TelusPharmaEditText nicknameInput;

  @NonNull
  public final TextView txtDob;

  @NonNull
  public final TextView txtDobLabel;

  @NonNull
  public final TextView txtFirstName;

  @NonNull
  public final TextView txtFirstNameLabel;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtLastName;

  @NonNull
  public final TextView txtLastNameLabel;

  @NonNull
  public final TextView txtNicknameLabel;

  @NonNull
  public final TextView txtPharmacyLocation;

  @NonNull
  public final TextView txtPharmacyLocationLabel;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * that check is what backs the NonNull annotations on the public fields.
   */
  private MismatchedCreateProfileBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCreateProfile, @NonNull LinearLayout linearPharmacyView,
      @NonNull TelusPharmaEditText nicknameInput, @NonNull TextView txtDob,
      @NonNull TextView txtDobLabel, @NonNull TextView txtFirstName,
      @NonNull TextView txtFirstNameLabel, @NonNull TextView txtLabel,
      @NonNull TextView txtLastName, @NonNull TextView txtLastNameLabel,
      @NonNull TextView txtNicknameLabel, @NonNull TextView txtPharmacyLocation,
      @NonNull TextView txtPharmacyLocationLabel) {
    this.rootView = rootView;
    this.btnCreateProfile = btnCreateProfile;
    this.linearPharmacyView = linearPharmacyView;
    this.nicknameInput = nicknameInput;
    this.txtDob = txtDob;
    this.txtDobLabel = txtDobLabel;
    this.txtFirstName = txtFirstName;
    this.txtFirstNameLabel = txtFirstNameLabel;
    this.txtLabel = txtLabel;
    this.txtLastName = txtLastName;
    this.txtLastNameLabel = txtLastNameLabel;
    this.txtNicknameLabel = txtNicknameLabel;
    this.txtPharmacyLocation = txtPharmacyLocation;
    this.txtPharmacyLocationLabel = txtPharmacyLocationLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MismatchedCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MismatchedCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so inflate returns the layout's own root rather than the
    // parent; a given parent is still used to create the root's layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_mismatched_create_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MismatchedCreateProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_create_profile;
      // findChildViewById returns null when no view with the id is found. The result is cast to
      // the declared local type on assignment, so a view of another type under this id throws
      // ClassCastException instead of breaking out.
      Button btnCreateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateProfile == null) {
        break missingId;
      }

      id = R.id.linear_pharmacy_view;
      LinearLayout linearPharmacyView = ViewBindings.findChildViewById(rootView, id);
      if (linearPharmacyView == null) {
        break missingId;
      }

      id = R.id.nickname_input;
      TelusPharmaEditText nicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }

      id = R.id.txt_dob;
      TextView txtDob = ViewBindings.findChildViewById(rootView, id);
      if (txtDob == null) {
        break missingId;
      }

      id = R.id.txt_dob_label;
      TextView txtDobLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDobLabel == null) {
        break missingId;
      }

      id = R.id.txt_first_name;
      TextView txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txt_first_name_label;
      TextView txtFirstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstNameLabel == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txt_last_name;
      TextView txtLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.txt_last_name_label;
      TextView txtLastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLastNameLabel == null) {
        break missingId;
      }

      id = R.id.txt_nickname_label;
      TextView txtNicknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNicknameLabel == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_location;
      TextView txtPharmacyLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyLocation == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_location_label;
      TextView txtPharmacyLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyLocationLabel == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root passed to bind is not a LinearLayout.
      return new MismatchedCreateProfileBinding((LinearLayout) rootView, btnCreateProfile,
          linearPharmacyView, nicknameInput, txtDob, txtDobLabel, txtFirstName, txtFirstNameLabel,
          txtLabel, txtLastName, txtLastNameLabel, txtNicknameLabel, txtPharmacyLocation,
          txtPharmacyLocationLabel);
    }
    // getResourceName turns the stored int into the package:type/entry form. For example, if
    // btn_create_profile, linear_pharmacy_view and nickname_input are found but txt_dob is not, id
    // still holds R.id.txt_dob and the message ends in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
