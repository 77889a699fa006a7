/*
 * Binds the three text views of one cart pickup entry (medicine name, note and status), held under
 * a ConstraintLayout root. inflate creates the layout and defers to bind. bind resolves each child
 * by id in a fixed order and returns the binding only when all three exist.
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

public final class CartPickupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtMedicineName;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtStatus;

  private CartPickupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtMedicineName, @NonNull TextView txtNote, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.txtMedicineName = txtMedicineName;
    this.txtNote = txtNote;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPickupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item's own root. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_cart_pickup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPickupItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order name, note, status. The first null breaks out with id set to that
    // child's id, so only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.txt_medicine_name;
      TextView txtMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicineName == null) {
        break missingId;
      }

      id = R.id.txt_note;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new CartPickupItemBinding((ConstraintLayout) rootView, txtMedicineName, txtNote,
          txtStatus);
    }
    // getResourceName turns the integer id into its package:id/name form. For example, the name
    // ends in id/txt_status when only the status view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
