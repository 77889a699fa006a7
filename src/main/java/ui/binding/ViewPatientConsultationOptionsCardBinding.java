/*
 * Binds the patient consultation options card, a CardView root with twelve required children:
 * seven TextViews, a TextInputEditText, an AppCompatSpinner, two RadioButtons and a LinearLayout.
 * bind looks the children up in alphabetical order of their ids, stops at the first one missing
 * and throws with its resource name. Otherwise it passes all twelve to the private constructor.
 * The two inflate overloads only load the layout and delegate to bind, so every binding of this
 * type comes from bind and has no null fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;

public final class ViewPatientConsultationOptionsCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView allergiesText;

  @NonNull
  public final TextView medicalConditionsText;

  @NonNull
  public final TextView patientName;

  /**
   * Typed TextInputEditText, so the view with patient_phone_number must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException instead of the missing-id
   * message.
   */
  @NonNull
  public final TextInputEditText patientPhoneNumber;

  @NonNull
  public final TextView patientPhoneNumberError;

  @NonNull
  public final TextView pharmacistNoOptionsError;

  @NonNull
  public final AppCompatSpinner pharmacistNoOptionsSpinner;

  @NonNull
  public final RadioButton radioButtonNo;

  @NonNull
  public final RadioButton radioButtonYes;

  @NonNull
  public final LinearLayout updateConditionsContainer;

  @NonNull
  public final TextView updateConditionsText;

  @NonNull
  public final TextView updateConditionsTile;

  /**
   * Private so that instances come only from bind, after every child has been checked non-null.
   */
  private ViewPatientConsultationOptionsCardBinding(@NonNull CardView rootView,
      @NonNull TextView allergiesText, @NonNull TextView medicalConditionsText,
      @NonNull TextView patientName, @NonNull TextInputEditText patientPhoneNumber,
      @NonNull TextView patientPhoneNumberError, @NonNull TextView pharmacistNoOptionsError,
      @NonNull AppCompatSpinner pharmacistNoOptionsSpinner, @NonNull RadioButton radioButtonNo,
      @NonNull RadioButton radioButtonYes, @NonNull LinearLayout updateConditionsContainer,
      @NonNull TextView updateConditionsText, @NonNull TextView updateConditionsTile) {
    this.rootView = rootView;
    this.allergiesText = allergiesText;
    this.medicalConditionsText = medicalConditionsText;
    this.patientName = patientName;
    this.patientPhoneNumber = patientPhoneNumber;
    this.patientPhoneNumberError = patientPhoneNumberError;
    this.pharmacistNoOptionsError = pharmacistNoOptionsError;
    this.pharmacistNoOptionsSpinner = pharmacistNoOptionsSpinner;
    this.radioButtonNo = radioButtonNo;
    this.radioButtonYes = radioButtonYes;
    this.updateConditionsContainer = updateConditionsContainer;
    this.updateConditionsText = updateConditionsText;
    this.updateConditionsTile = updateConditionsTile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPatientConsultationOptionsCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout parameters for the root, so its layout_
    // attributes are not applied; use the three-argument form with a parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPatientConsultationOptionsCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_patient_consultation_options_card, parent, false);
    if (attachToParent) {
      // addView runs after inflating with attach false, so the method still returns a binding
      // rooted at the card rather than at parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPatientConsultationOptionsCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.allergies_text;
      TextView allergiesText = ViewBindings.findChildViewById(rootView, id);
      if (allergiesText == null) {
        break missingId;
      }

      id = R.id.medical_conditions_text;
      TextView medicalConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (medicalConditionsText == null) {
        break missingId;
      }

      id = R.id.patient_name;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patient_phone_number;
      TextInputEditText patientPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (patientPhoneNumber == null) {
        break missingId;
      }

      id = R.id.patient_phone_number_error;
      TextView patientPhoneNumberError = ViewBindings.findChildViewById(rootView, id);
      if (patientPhoneNumberError == null) {
        break missingId;
      }

      id = R.id.pharmacist_no_options_error;
      TextView pharmacistNoOptionsError = ViewBindings.findChildViewById(rootView, id);
      if (pharmacistNoOptionsError == null) {
        break missingId;
      }

      id = R.id.pharmacist_no_options_spinner;
      AppCompatSpinner pharmacistNoOptionsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (pharmacistNoOptionsSpinner == null) {
        break missingId;
      }

      id = R.id.radio_button_no;
      RadioButton radioButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonNo == null) {
        break missingId;
      }

      // If several ids are missing, the one reported is the earliest in this order; for example,
      // with both radio_button_yes and update_conditions_tile absent, id holds
      // R.id.radio_button_yes when the block exits.
      id = R.id.radio_button_yes;
      RadioButton radioButtonYes = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonYes == null) {
        break missingId;
      }

      id = R.id.update_conditions_container;
      LinearLayout updateConditionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateConditionsContainer == null) {
        break missingId;
      }

      id = R.id.update_conditions_text;
      TextView updateConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (updateConditionsText == null) {
        break missingId;
      }

      id = R.id.update_conditions_tile;
      TextView updateConditionsTile = ViewBindings.findChildViewById(rootView, id);
      if (updateConditionsTile == null) {
        break missingId;
      }

      // The cast to CardView runs only after all twelve lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than a missing-id message.
      return new ViewPatientConsultationOptionsCardBinding((CardView) rootView, allergiesText,
          medicalConditionsText, patientName, patientPhoneNumber, patientPhoneNumberError,
          pharmacistNoOptionsError, pharmacistNoOptionsSpinner, radioButtonNo, radioButtonYes,
          updateConditionsContainer, updateConditionsText, updateConditionsTile);
    }
    // getResourceName returns the package:type/entry form, so a missing radio_button_no yields a
    // message ending in "id/radio_button_no".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
