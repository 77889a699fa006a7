/*
 * Wraps the cart medicine item layout in one object that holds typed references to its nine named
 * child views and its ConstraintLayout root. Callers either inflate the layout with one of the two
 * inflate methods or pass an existing view to bind. Both inflate paths end in bind, which looks up
 * each child by id and stops at the first one it cannot find. Once an instance exists, every
 * public field is final and non-null, so callers can use the views without null checks.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class CartMedicineItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires; it is
   * the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addEditNoteLayout;

  @NonNull
  public final LinearLayout cartItemOffline;

  @NonNull
  public final ImageView imgNote;

  @NonNull
  public final ImageView imgRemoveMedicine;

  @NonNull
  public final ImageView imgTransfer;

  /**
   * Although the name has a txt prefix, this is a Button, bound from the id txt_add_edit_note.
   */
  @NonNull
  public final Button txtAddEditNote;

  @NonNull
  public final TextView txtCustomLabel;

  @NonNull
  public final TextView txtMedicineName;

  @NonNull
  public final TextView txtNote;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private CartMedicineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addEditNoteLayout, @NonNull LinearLayout cartItemOffline,
      @NonNull ImageView imgNote, @NonNull ImageView imgRemoveMedicine,
      @NonNull ImageView imgTransfer, @NonNull Button txtAddEditNote,
      @NonNull TextView txtCustomLabel, @NonNull TextView txtMedicineName,
      @NonNull TextView txtNote) {
    this.rootView = rootView;
    this.addEditNoteLayout = addEditNoteLayout;
    this.cartItemOffline = cartItemOffline;
    this.imgNote = imgNote;
    this.imgRemoveMedicine = imgRemoveMedicine;
    this.imgTransfer = imgTransfer;
    this.txtAddEditNote = txtAddEditNote;
    this.txtCustomLabel = txtCustomLabel;
    this.txtMedicineName = txtMedicineName;
    this.txtNote = txtNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartMedicineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartMedicineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout root itself.
    // The parent, when given, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_cart_medicine_item, parent, false);
    // Passing attachToParent as true with a null parent throws at addView, so callers must supply
    // a parent whenever they ask for the view to be attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartMedicineItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Returning from
    // inside the block is the only way to skip the throw.
    missingId: {
      id = R.id.add_edit_note_layout;
      LinearLayout addEditNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (addEditNoteLayout == null) {
        break missingId;
      }

      id = R.id.cart_item_offline;
      LinearLayout cartItemOffline = ViewBindings.findChildViewById(rootView, id);
      if (cartItemOffline == null) {
        break missingId;
      }

      id = R.id.img_note;
      ImageView imgNote = ViewBindings.findChildViewById(rootView, id);
      if (imgNote == null) {
        break missingId;
      }

      id = R.id.img_remove_medicine;
      ImageView imgRemoveMedicine = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveMedicine == null) {
        break missingId;
      }

      id = R.id.img_transfer;
      ImageView imgTransfer = ViewBindings.findChildViewById(rootView, id);
      if (imgTransfer == null) {
        break missingId;
      }

      id = R.id.txt_add_edit_note;
      Button txtAddEditNote = ViewBindings.findChildViewById(rootView, id);
      if (txtAddEditNote == null) {
        break missingId;
      }

      id = R.id.txt_custom_label;
      TextView txtCustomLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomLabel == null) {
        break missingId;
      }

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

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new CartMedicineItemBinding((ConstraintLayout) rootView, addEditNoteLayout,
          cartItemOffline, imgNote, imgRemoveMedicine, imgTransfer, txtAddEditNote, txtCustomLabel,
          txtMedicineName, txtNote);
    }
    // The error names the first missing view in lookup order. For example, if only txt_note is
    // absent, the first eight lookups pass, id ends as R.id.txt_note, and the message ends with
    // id/txt_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
