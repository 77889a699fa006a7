/*
 * Binds the view_rx_detail_refill_history_item layout, rooted at a ConstraintLayout, to a binding
 * with an arrow icon and five text views. inflate builds the views and passes the root to bind.
 * bind finds each child by id and builds the binding only when all are present; the first missing
 * id is named in a NullPointerException.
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

public final class RxDetailRefillHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconArrow;

  /**
   * The same object as the root view: bind fills it from a cast of rootView, not from a lookup, so
   * it can never be missing.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView txtCustomLabel;

  @NonNull
  public final TextView txtFilledDate;

  @NonNull
  public final TextView txtRxName;

  @NonNull
  public final TextView txtRxNum;

  @NonNull
  public final TextView txtStatus;

  private RxDetailRefillHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconArrow, @NonNull ConstraintLayout layout,
      @NonNull TextView txtCustomLabel, @NonNull TextView txtFilledDate,
      @NonNull TextView txtRxName, @NonNull TextView txtRxNum, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.iconArrow = iconArrow;
    this.layout = layout;
    this.txtCustomLabel = txtCustomLabel;
    this.txtFilledDate = txtFilledDate;
    this.txtRxName = txtRxName;
    this.txtRxNum = txtRxNum;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxDetailRefillHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxDetailRefillHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the item's ConstraintLayout; parent, if given, only
    // supplies layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_rx_detail_refill_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxDetailRefillHistoryItemBinding bind(@NonNull View rootView) {
    // Breaking out of this block means a required child view was not found.
    int id;
    // Each lookup sets id before its check, so the exception names the first absent id in this
    // order: icon_arrow, txt_custom_label, txt_filled_date, txt_rx_name, txt_rx_num, txt_status.
    missingId: {
      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      // This cast runs after only the icon lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the five text views are checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.txt_custom_label;
      TextView txtCustomLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomLabel == null) {
        break missingId;
      }

      id = R.id.txt_filled_date;
      TextView txtFilledDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFilledDate == null) {
        break missingId;
      }

      id = R.id.txt_rx_name;
      TextView txtRxName = ViewBindings.findChildViewById(rootView, id);
      if (txtRxName == null) {
        break missingId;
      }

      id = R.id.txt_rx_num;
      TextView txtRxNum = ViewBindings.findChildViewById(rootView, id);
      if (txtRxNum == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // rootView and layout are passed as the same object, so getRoot() and layout return one
      // view.
      return new RxDetailRefillHistoryItemBinding((ConstraintLayout) rootView, iconArrow, layout,
          txtCustomLabel, txtFilledDate, txtRxName, txtRxNum, txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
