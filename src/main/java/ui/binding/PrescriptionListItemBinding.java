/*
 * Binds view_prescription_list_item, a LinearLayout row showing a prescription name, a refill-due
 * text, an arrow icon and an add-label area with its own icon and text. inflate creates the row
 * and passes it to bind. bind looks up six children in turn and exposes the row root itself as the
 * item field. On the first missing child it throws a NullPointerException naming that id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class PrescriptionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerAddLabel;

  @NonNull
  public final ImageView iconAddLabel;

  @NonNull
  public final ImageView iconArrow;

  /**
   * Holds the same object as rootView, letting callers reach the row through a public field.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView txtAddLabel;

  @NonNull
  public final TextView txtRefillDue;

  @NonNull
  public final TextView txtRxName;

  private PrescriptionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerAddLabel, @NonNull ImageView iconAddLabel,
      @NonNull ImageView iconArrow, @NonNull LinearLayout item, @NonNull TextView txtAddLabel,
      @NonNull TextView txtRefillDue, @NonNull TextView txtRxName) {
    this.rootView = rootView;
    this.containerAddLabel = containerAddLabel;
    this.iconAddLabel = iconAddLabel;
    this.iconArrow = iconArrow;
    this.item = item;
    this.txtAddLabel = txtAddLabel;
    this.txtRefillDue = txtRefillDue;
    this.txtRxName = txtRxName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params here; the manual addView below keeps bind
    // working on the row rather than the parent, and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_prescription_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves id at the failed lookup, e.g. a missing txt_refill_due is reported after
    // the earlier icons were already found.
    missingId: {
      id = R.id.container_add_label;
      LinearLayout containerAddLabel = ViewBindings.findChildViewById(rootView, id);
      if (containerAddLabel == null) {
        break missingId;
      }

      id = R.id.icon_add_label;
      ImageView iconAddLabel = ViewBindings.findChildViewById(rootView, id);
      if (iconAddLabel == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      // item is taken from the root by cast rather than by id, so it can never be missing; a
      // non-LinearLayout root throws ClassCastException instead.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.txt_add_label;
      TextView txtAddLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAddLabel == null) {
        break missingId;
      }

      id = R.id.txt_refill_due;
      TextView txtRefillDue = ViewBindings.findChildViewById(rootView, id);
      if (txtRefillDue == null) {
        break missingId;
      }

      id = R.id.txt_rx_name;
      TextView txtRxName = ViewBindings.findChildViewById(rootView, id);
      if (txtRxName == null) {
        break missingId;
      }

      // rootView and item are passed as the same object.
      return new PrescriptionListItemBinding((LinearLayout) rootView, containerAddLabel,
          iconAddLabel, iconArrow, item, txtAddLabel, txtRefillDue, txtRxName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
