/*
 * Wraps an inflated prescription error row, whose root is a ConstraintLayout, in an object holding
 * typed references to four required children: two text labels, a remove image and a status label.
 * Callers either inflate the layout through one of the two inflate overloads, which both end in
 * bind, or pass an already inflated view straight to bind. The constructor is private and only
 * bind calls it, after every lookup has returned a view, so a caller never receives a partly
 * filled binding; bind throws instead.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class CartErrorPrescriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; each public field below is a descendant found under
   * it by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartItemOffline;

  @NonNull
  public final ImageView imgRemoveMedicine;

  @NonNull
  public final TextView txtMedicineName;

  @NonNull
  public final TextView txtStatus;

  private CartErrorPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartItemOffline, @NonNull ImageView imgRemoveMedicine,
      @NonNull TextView txtMedicineName, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.cartItemOffline = cartItemOffline;
    this.imgRemoveMedicine = imgRemoveMedicine;
    this.txtMedicineName = txtMedicineName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartErrorPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartErrorPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without adding the
    // view, so the single addView below is the only attach; passing attachToParent true with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.view_cart_error_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartErrorPrescriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first child found
    // missing; if both txt_medicine_name and txt_status are absent, only txt_medicine_name is
    // reported because the search stops there.
    missingId: {
      id = R.id.cart_item_offline;
      TextView cartItemOffline = ViewBindings.findChildViewById(rootView, id);
      if (cartItemOffline == null) {
        break missingId;
      }

      id = R.id.img_remove_medicine;
      ImageView imgRemoveMedicine = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveMedicine == null) {
        break missingId;
      }

      id = R.id.txt_medicine_name;
      TextView txtMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicineName == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout, even when
      // every child was found.
      return new CartErrorPrescriptionBinding((ConstraintLayout) rootView, cartItemOffline,
          imgRemoveMedicine, txtMedicineName, txtStatus);
    }
    // getResourceName turns the int ID into its package:type/entry form, so the message ends in
    // something like id/txt_status rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
