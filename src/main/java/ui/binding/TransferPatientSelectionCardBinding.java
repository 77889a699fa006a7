/*
 * Binds the transfer_patient_selection_card layout, a ConstraintLayout holding two spinners, two
 * question labels, an error label, a single-patient text view and an included single-pharmacy
 * sub-layout. inflate builds the tree and passes it to bind. bind looks up each child in a fixed
 * order and throws a NullPointerException naming the first id it cannot find.
 * TransferUserAndPharmacyBinding also calls this bind on its included card, so any change to the
 * required ids here affects that screen too.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class TransferPatientSelectionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView errorUnlinkedPharmacyAccount;

  @NonNull
  public final AppCompatSpinner patientSpinner;

  @NonNull
  public final AppCompatSpinner pharmacySpinner;

  @NonNull
  public final TextView questionTextPatient;

  @NonNull
  public final TextView questionTextPharmacy;

  @NonNull
  public final TextView singlePatientView;

  /**
   * A wrapper binding for the included single-pharmacy view, not the view itself.
   */
  @NonNull
  public final SinglePharmacyViewBinding singlePharmacyView;

  /**
   * Only bind calls this, after all lookups succeed. Four TextView parameters sit beside each
   * other, and so do the two spinners, so the argument order in bind must match exactly or views
   * will be silently swapped.
   */
  private TransferPatientSelectionCardBinding(@NonNull ConstraintLayout root,
      @NonNull TextView errorUnlinkedPharmacyAccount,
      @NonNull AppCompatSpinner patientSpinner, @NonNull AppCompatSpinner pharmacySpinner,
      @NonNull TextView questionTextPatient, @NonNull TextView questionTextPharmacy,
      @NonNull TextView singlePatientView,
      @NonNull SinglePharmacyViewBinding singlePharmacyView) {
    this.root = root;
    this.errorUnlinkedPharmacyAccount = errorUnlinkedPharmacyAccount;
    this.patientSpinner = patientSpinner;
    this.pharmacySpinner = pharmacySpinner;
    this.questionTextPatient = questionTextPatient;
    this.questionTextPharmacy = questionTextPharmacy;
    this.singlePatientView = singlePatientView;
    this.singlePharmacyView = singlePharmacyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TransferPatientSelectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferPatientSelectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params; the root is added by hand when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.transfer_patient_selection_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferPatientSelectionCardBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so a break leaves id naming the first missing view and
    // skips the lookups after it.
    missingId: {
      id = R.id.error_unlinked_pharmacy_account;
      TextView errorUnlinkedPharmacyAccount = ViewBindings.findChildViewById(rootView, id);
      if (errorUnlinkedPharmacyAccount == null) {
        break missingId;
      }

      id = R.id.patient_spinner;
      AppCompatSpinner patientSpinner = ViewBindings.findChildViewById(rootView, id);
      if (patientSpinner == null) {
        break missingId;
      }

      id = R.id.pharmacy_spinner;
      AppCompatSpinner pharmacySpinner = ViewBindings.findChildViewById(rootView, id);
      if (pharmacySpinner == null) {
        break missingId;
      }

      id = R.id.question_text_patient;
      TextView questionTextPatient = ViewBindings.findChildViewById(rootView, id);
      if (questionTextPatient == null) {
        break missingId;
      }

      id = R.id.question_text_pharmacy;
      TextView questionTextPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (questionTextPharmacy == null) {
        break missingId;
      }

      id = R.id.single_patient_view;
      TextView singlePatientView = ViewBindings.findChildViewById(rootView, id);
      if (singlePatientView == null) {
        break missingId;
      }

      id = R.id.single_pharmacy_view;
      // The included view is found as a plain View, null-checked under this layout's id, and then
      // wrapped.
      View singlePharmacyView = ViewBindings.findChildViewById(rootView, id);
      if (singlePharmacyView == null) {
        break missingId;
      }
      SinglePharmacyViewBinding binding_singlePharmacyView = SinglePharmacyViewBinding.bind(singlePharmacyView);

      // The root is cast, so a root that is not a ConstraintLayout throws ClassCastException even
      // when every child was found.
      return new TransferPatientSelectionCardBinding((ConstraintLayout) rootView,
          errorUnlinkedPharmacyAccount, patientSpinner, pharmacySpinner, questionTextPatient,
          questionTextPharmacy, singlePatientView, binding_singlePharmacyView);
    }
    // Example: if pharmacy_spinner is missing, the patient spinner lookup has already passed, id
    // holds R.id.pharmacy_spinner, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
