/*
 * Holds typed references to the views of the patient spinner layout: a LinearLayout root with a
 * patient-name text and a prescriptions-number text. inflate builds the view tree from the layout
 * resource and passes it to bind, which looks up both children under the root and throws a
 * NullPointerException naming the first one it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class PatientsSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView patientPrescriptionsNumber;

  private PatientsSpinnerBinding(@NonNull LinearLayout root, @NonNull TextView patientName,
      @NonNull TextView patientPrescriptionsNumber) {
    this.root = root;
    this.patientName = patientName;
    this.patientPrescriptionsNumber = patientPrescriptionsNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PatientsSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientsSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout parameters from it.
    // Attaching is done by hand so that inflate returns the layout's own root rather than the
    // parent. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.view_patients_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientsSpinnerBinding bind(@NonNull View rootView) {
    // On the first missing child view, its ID is kept for the error message.
    int id;
    // Lookups run in field order, so if both children are absent the error names patient_name,
    // never the number view.
    missingId: {
      TextView patientName;
      patientName = ViewBindings.findChildViewById(rootView, R.id.patient_name);
      if (patientName == null) {
        id = R.id.patient_name;
        break missingId;
      }

      TextView patientPrescriptionsNumber;
      patientPrescriptionsNumber = ViewBindings.findChildViewById(rootView, R.id.patient_prescriptions_number);
      if (patientPrescriptionsNumber == null) {
        id = R.id.patient_prescriptions_number;
        break missingId;
      }

      return new PatientsSpinnerBinding((LinearLayout) rootView, patientName,
          patientPrescriptionsNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
