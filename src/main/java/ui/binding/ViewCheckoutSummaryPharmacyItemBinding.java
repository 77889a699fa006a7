/*
 * Wraps the view_checkout_summary_pharmacy_item layout, a ConstraintLayout whose one required
 * child is the pharmacy_name TextView. inflate builds the tree and bind checks the child and
 * stores it with the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ViewCheckoutSummaryPharmacyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pharmacyName;

  private ViewCheckoutSummaryPharmacyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pharmacyName) {
    this.rootView = rootView;
    this.pharmacyName = pharmacyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckoutSummaryPharmacyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckoutSummaryPharmacyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it
    // explicitly after inflation.
    View root = inflater.inflate(R.layout.view_checkout_summary_pharmacy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckoutSummaryPharmacyItemBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing it is reported by its id.
    int id;
    missingId: {
      id = R.id.pharmacy_name;
      // A view with this id that is not a TextView throws ClassCastException here instead of going
      // to the missing-id path.
      TextView pharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast happens only after pharmacy_name is found.
      return new ViewCheckoutSummaryPharmacyItemBinding((ConstraintLayout) rootView, pharmacyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
