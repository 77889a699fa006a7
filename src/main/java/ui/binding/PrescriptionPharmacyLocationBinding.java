/*
 * Binds the pharmacy-location block of a prescription view: a LinearLayout with a pharmacy-info
 * text, a plain separator View and a transferred-status text. inflate produces the root, and bind
 * pulls out the three children, failing fast with the missing id's name.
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

public final class PrescriptionPharmacyLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pharmacyInfo;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView txtPrescriptionTransfered;

  private PrescriptionPharmacyLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pharmacyInfo, @NonNull View separatorLine,
      @NonNull TextView txtPrescriptionTransfered) {
    this.rootView = rootView;
    this.pharmacyInfo = pharmacyInfo;
    this.separatorLine = separatorLine;
    this.txtPrescriptionTransfered = txtPrescriptionTransfered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionPharmacyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionPharmacyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater hands back this layout's root. Adding it to the parent
    // is a separate, optional step.
    View root = inflater.inflate(R.layout.view_prescription_pharmacy_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionPharmacyLocationBinding bind(@NonNull View rootView) {
    // Every lookup records its id first so a missing view can be reported by name.
    int id;
    // The three lookups share one id variable. The block is left early on the first null, so later
    // lookups never run.
    missingId: {
      id = R.id.pharmacy_info;
      TextView pharmacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfo == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class with this id satisfies the lookup.
      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.txt_prescription_transfered;
      TextView txtPrescriptionTransfered = ViewBindings.findChildViewById(rootView, id);
      if (txtPrescriptionTransfered == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException for a root of another type.
      return new PrescriptionPharmacyLocationBinding((LinearLayout) rootView, pharmacyInfo,
          separatorLine, txtPrescriptionTransfered);
    }
    // If only txt_prescription_transfered is missing, id holds that id, and getResourceName spells
    // it out in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
