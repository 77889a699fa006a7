/*
 * Binds view_transfer_drug, a ConstraintLayout row for one drug entry: labels, two text inputs
 * with their error texts, a delete button, a RadioGroup and two RadioButtons. The inflate
 * overloads create the tree and forward it to bind. bind resolves twelve child views in
 * alphabetical field order and stops at the first one that is absent. When all are present it
 * builds the holder through the private constructor; otherwise the shared id local feeds the
 * NullPointerException message.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;

public final class TransferDrugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView andOrLabel;

  @NonNull
  public final TextView drugAddPrescriptionHeader;

  /**
   * The two RadioButton fields are found by their own lookups from the root, not through this
   * group.
   */
  @NonNull
  public final RadioGroup drugCheckboxFillGroup;

  @NonNull
  public final Button drugDeleteBtn;

  @NonNull
  public final TextView drugNameError;

  @NonNull
  public final TextInputEditText drugNameInput;

  @NonNull
  public final TextView drugNameLabel;

  @NonNull
  public final TextView drugPrescriptionError;

  @NonNull
  public final TextInputEditText drugPrescriptionInput;

  @NonNull
  public final TextView drugPrescriptionLabel;

  /**
   * bind checks this button before transferThirdCheckboxWait, so if both are missing the message
   * names transfer_fourth_checkbox_fillnow.
   */
  @NonNull
  public final RadioButton transferFourthCheckboxFillnow;

  @NonNull
  public final RadioButton transferThirdCheckboxWait;

  /**
   * Takes thirteen parameters: the root first, then twelve views in field order. Several adjacent
   * ones share TextView or TextInputEditText, so a reordering would still compile.
   */
  private TransferDrugBinding(@NonNull ConstraintLayout rootView, @NonNull TextView andOrLabel,
      @NonNull TextView drugAddPrescriptionHeader, @NonNull RadioGroup drugCheckboxFillGroup,
      @NonNull Button drugDeleteBtn, @NonNull TextView drugNameError,
      @NonNull TextInputEditText drugNameInput, @NonNull TextView drugNameLabel,
      @NonNull TextView drugPrescriptionError, @NonNull TextInputEditText drugPrescriptionInput,
      @NonNull TextView drugPrescriptionLabel,
      @NonNull RadioButton transferFourthCheckboxFillnow,
      @NonNull RadioButton transferThirdCheckboxWait) {
    this.rootView = rootView;
    this.andOrLabel = andOrLabel;
    this.drugAddPrescriptionHeader = drugAddPrescriptionHeader;
    this.drugCheckboxFillGroup = drugCheckboxFillGroup;
    this.drugDeleteBtn = drugDeleteBtn;
    this.drugNameError = drugNameError;
    this.drugNameInput = drugNameInput;
    this.drugNameLabel = drugNameLabel;
    this.drugPrescriptionError = drugPrescriptionError;
    this.drugPrescriptionInput = drugPrescriptionInput;
    this.drugPrescriptionLabel = drugPrescriptionLabel;
    this.transferFourthCheckboxFillnow = transferFourthCheckboxFillnow;
    this.transferThirdCheckboxWait = transferThirdCheckboxWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached, with no parent; whoever adds it to a container supplies its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with false and calling addView afterwards gives one path for both branches;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_transfer_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferDrugBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.and_or_label;
      // Each lookup assigns id first, so at any break id names the view whose lookup just returned
      // null.
      TextView andOrLabel = ViewBindings.findChildViewById(rootView, id);
      if (andOrLabel == null) {
        break missingId;
      }

      id = R.id.drug_add_prescription_header;
      TextView drugAddPrescriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (drugAddPrescriptionHeader == null) {
        break missingId;
      }

      id = R.id.drug_checkbox_fill_group;
      RadioGroup drugCheckboxFillGroup = ViewBindings.findChildViewById(rootView, id);
      if (drugCheckboxFillGroup == null) {
        break missingId;
      }

      id = R.id.drug_delete_btn;
      Button drugDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (drugDeleteBtn == null) {
        break missingId;
      }

      id = R.id.drug_name_error;
      TextView drugNameError = ViewBindings.findChildViewById(rootView, id);
      if (drugNameError == null) {
        break missingId;
      }

      id = R.id.drug_name_input;
      // A view with this id that is not a TextInputEditText throws ClassCastException on
      // assignment instead of reaching the missing-view path.
      TextInputEditText drugNameInput = ViewBindings.findChildViewById(rootView, id);
      if (drugNameInput == null) {
        break missingId;
      }

      id = R.id.drug_name_label;
      TextView drugNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (drugNameLabel == null) {
        break missingId;
      }

      id = R.id.drug_prescription_error;
      TextView drugPrescriptionError = ViewBindings.findChildViewById(rootView, id);
      if (drugPrescriptionError == null) {
        break missingId;
      }

      id = R.id.drug_prescription_input;
      TextInputEditText drugPrescriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (drugPrescriptionInput == null) {
        break missingId;
      }

      id = R.id.drug_prescription_label;
      TextView drugPrescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (drugPrescriptionLabel == null) {
        break missingId;
      }

      id = R.id.transfer_fourth_checkbox_fillnow;
      RadioButton transferFourthCheckboxFillnow = ViewBindings.findChildViewById(rootView, id);
      if (transferFourthCheckboxFillnow == null) {
        break missingId;
      }

      id = R.id.transfer_third_checkbox_wait;
      RadioButton transferThirdCheckboxWait = ViewBindings.findChildViewById(rootView, id);
      if (transferThirdCheckboxWait == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new TransferDrugBinding((ConstraintLayout) rootView, andOrLabel,
          drugAddPrescriptionHeader, drugCheckboxFillGroup, drugDeleteBtn, drugNameError,
          drugNameInput, drugNameLabel, drugPrescriptionError, drugPrescriptionInput,
          drugPrescriptionLabel, transferFourthCheckboxFillnow, transferThirdCheckboxWait);
    }
    // For example, if drug_prescription_input is absent, the eight earlier lookups pass and id
    // holds drug_prescription_input at the break. The message is then the fixed prefix followed by
    // a resource name ending in id/drug_prescription_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
