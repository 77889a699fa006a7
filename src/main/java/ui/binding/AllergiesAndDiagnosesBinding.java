/*
 * Gives typed access to the five child views of a linear layout for entering allergies and
 * diagnoses: an add button, a checkbox, a flexbox of chips, a text input and a label. The inflate
 * overloads build the layout and pass its root to bind, while bind alone can wrap a view that
 * already exists. bind looks up each child in a fixed order and stops at the first one that is
 * missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class AllergiesAndDiagnosesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addMedicalConditionsAndAllergies;

  @NonNull
  public final CheckBox allergiesAndDiagnosesCheckbox;

  @NonNull
  public final FlexboxLayout allergiesAndDiagnosesChipsContainer;

  @NonNull
  public final TextInputEditText allergiesAndDiagnosesInput;

  @NonNull
  public final TextView allergiesAndDiagnosesLabel;

  private AllergiesAndDiagnosesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addMedicalConditionsAndAllergies,
      @NonNull CheckBox allergiesAndDiagnosesCheckbox,
      @NonNull FlexboxLayout allergiesAndDiagnosesChipsContainer,
      @NonNull TextInputEditText allergiesAndDiagnosesInput,
      @NonNull TextView allergiesAndDiagnosesLabel) {
    this.rootView = rootView;
    this.addMedicalConditionsAndAllergies = addMedicalConditionsAndAllergies;
    this.allergiesAndDiagnosesCheckbox = allergiesAndDiagnosesCheckbox;
    this.allergiesAndDiagnosesChipsContainer = allergiesAndDiagnosesChipsContainer;
    this.allergiesAndDiagnosesInput = allergiesAndDiagnosesInput;
    this.allergiesAndDiagnosesLabel = allergiesAndDiagnosesLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllergiesAndDiagnosesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllergiesAndDiagnosesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout parameters, then adds the root
    // itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_allergies_and_diagnoses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllergiesAndDiagnosesBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and landing on
    // the exception below; for example, if the checkbox lookup returns null, id still holds the
    // checkbox id and the add button already found is discarded.
    missingId: {
      id = R.id.add_medical_conditions_and_allergies;
      ImageButton addMedicalConditionsAndAllergies = ViewBindings.findChildViewById(rootView, id);
      if (addMedicalConditionsAndAllergies == null) {
        break missingId;
      }

      id = R.id.allergies_and_diagnoses_checkbox;
      CheckBox allergiesAndDiagnosesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (allergiesAndDiagnosesCheckbox == null) {
        break missingId;
      }

      id = R.id.allergies_and_diagnoses_chips_container;
      FlexboxLayout allergiesAndDiagnosesChipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (allergiesAndDiagnosesChipsContainer == null) {
        break missingId;
      }

      id = R.id.allergies_and_diagnoses_input;
      TextInputEditText allergiesAndDiagnosesInput = ViewBindings.findChildViewById(rootView, id);
      if (allergiesAndDiagnosesInput == null) {
        break missingId;
      }

      id = R.id.allergies_and_diagnoses_label;
      TextView allergiesAndDiagnosesLabel = ViewBindings.findChildViewById(rootView, id);
      if (allergiesAndDiagnosesLabel == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException rather than
      // the missing-view error if the root is not a LinearLayout.
      return new AllergiesAndDiagnosesBinding((LinearLayout) rootView,
          addMedicalConditionsAndAllergies, allergiesAndDiagnosesCheckbox,
          allergiesAndDiagnosesChipsContainer, allergiesAndDiagnosesInput,
          allergiesAndDiagnosesLabel);
    }
    // Turns the numeric id into its resource name so the message identifies the missing view,
    // reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
