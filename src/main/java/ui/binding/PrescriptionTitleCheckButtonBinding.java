/*
 * Binds a prescription title row whose LinearLayout root holds a remove-from-order button and a
 * pharmacy info text view. inflate creates the row unattached and calls bind. bind finds both
 * children by id in that order and throws, naming the first one missing. Otherwise it returns a
 * binding with final references to both children and the root.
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

import ca.walmart.pharmacy.R;

public final class PrescriptionTitleCheckButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRemoveFromOrder;

  @NonNull
  public final TextView pharmacyInfo;

  private PrescriptionTitleCheckButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRemoveFromOrder, @NonNull TextView pharmacyInfo) {
    this.rootView = rootView;
    this.btnRemoveFromOrder = btnRemoveFromOrder;
    this.pharmacyInfo = pharmacyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionTitleCheckButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionTitleCheckButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so its own root reaches bind; a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_prescription_title_check_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionTitleCheckButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The button is checked first, so if both views are absent, the message names
    // btn_remove_from_order.
    missingId: {
      id = R.id.btn_remove_from_order;
      Button btnRemoveFromOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveFromOrder == null) {
        break missingId;
      }

      id = R.id.pharmacy_info;
      TextView pharmacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new PrescriptionTitleCheckButtonBinding((LinearLayout) rootView, btnRemoveFromOrder,
          pharmacyInfo);
    }
    // The message carries the missing id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
