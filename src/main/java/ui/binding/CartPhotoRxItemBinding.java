/*
 * Binds the view_cart_photo_rx_item layout, exposing its offline label, remove button, image list,
 * note button, name text and note text as typed fields. inflate builds the view and passes it to
 * bind. bind looks up the six children by ID in a fixed order and either returns a binding holding
 * all of them or throws naming the first ID it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class CartPhotoRxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartItemOffline;

  @NonNull
  public final ImageButton removeMedicineButton;

  @NonNull
  public final RecyclerView recyclerImageDisplay;

  @NonNull
  public final Button addEditNoteButton;

  @NonNull
  public final TextView medicineName;

  @NonNull
  public final TextView note;

  private CartPhotoRxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartItemOffline, @NonNull ImageButton removeMedicineButton,
      @NonNull RecyclerView recyclerImageDisplay, @NonNull Button addEditNoteButton,
      @NonNull TextView medicineName, @NonNull TextView note) {
    this.rootView = rootView;
    this.cartItemOffline = cartItemOffline;
    this.removeMedicineButton = removeMedicineButton;
    this.recyclerImageDisplay = recyclerImageDisplay;
    this.addEditNoteButton = addEditNoteButton;
    this.medicineName = medicineName;
    this.note = note;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPhotoRxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPhotoRxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToRoot false, inflate returns the
    // inflated view, which bind needs, and attachToParent true then adds it by hand, so that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_cart_photo_rx_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPhotoRxItemBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its ID for the error below.
    int id;
    missingId: {
      // IDs are checked in this order, so when several children are missing only the first is
      // reported: if both cart_item_offline and txt_note are absent, the error names
      // cart_item_offline.
      id = R.id.cart_item_offline;
      TextView cartItemOffline = ViewBindings.findChildViewById(rootView, id);
      if (cartItemOffline == null) {
        break missingId;
      }

      id = R.id.img_remove_medicine;
      ImageButton removeMedicineButton = ViewBindings.findChildViewById(rootView, id);
      if (removeMedicineButton == null) {
        break missingId;
      }

      id = R.id.recyclerImageDisplay;
      RecyclerView recyclerImageDisplay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImageDisplay == null) {
        break missingId;
      }

      id = R.id.txt_add_edit_note;
      Button addEditNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (addEditNoteButton == null) {
        break missingId;
      }

      id = R.id.txt_medicine_name;
      TextView medicineName = ViewBindings.findChildViewById(rootView, id);
      if (medicineName == null) {
        break missingId;
      }

      id = R.id.txt_note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException, and only
      // after all six lookups have succeeded.
      return new CartPhotoRxItemBinding((ConstraintLayout) rootView, cartItemOffline,
          removeMedicineButton, recyclerImageDisplay, addEditNoteButton, medicineName, note);
    }
    // getResourceName turns the int ID back into its package:id/name form, so the message ends in,
    // for example, id/txt_note rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
