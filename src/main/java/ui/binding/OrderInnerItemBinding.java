/*
 * Gives typed access to the views of one order line: three constraint barriers, the amount, the
 * prescription name and the prescription number, each with its label. inflate creates the tree and
 * passes the root to bind. bind resolves nine ids in a fixed order and builds the binding only
 * when every one is found. Otherwise it throws naming the first id that failed, so a constructed
 * binding never holds a null field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class OrderInnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are required like the text views: a layout that lacks any of the three makes bind
   * throw, even though barriers show nothing themselves.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final TextView orderItemAmount;

  @NonNull
  public final TextView orderItemAmountLabel;

  @NonNull
  public final TextView orderItemPrescriptionName;

  @NonNull
  public final TextView orderItemPrescriptionNameLabel;

  /**
   * Typed as Button, while the other content views are TextView, so Button members are available
   * on the prescription number.
   */
  @NonNull
  public final Button orderItemPrescriptionNo;

  @NonNull
  public final TextView orderItemPrescriptionNumberLabel;

  /**
   * Private so the only route to an instance is bind, after its null checks.
   */
  private OrderInnerItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier2, @NonNull Barrier barrier3, @NonNull TextView orderItemAmount,
      @NonNull TextView orderItemAmountLabel, @NonNull TextView orderItemPrescriptionName,
      @NonNull TextView orderItemPrescriptionNameLabel, @NonNull Button orderItemPrescriptionNo,
      @NonNull TextView orderItemPrescriptionNumberLabel) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.orderItemAmount = orderItemAmount;
    this.orderItemAmountLabel = orderItemAmountLabel;
    this.orderItemPrescriptionName = orderItemPrescriptionName;
    this.orderItemPrescriptionNameLabel = orderItemPrescriptionNameLabel;
    this.orderItemPrescriptionNo = orderItemPrescriptionNo;
    this.orderItemPrescriptionNumberLabel = orderItemPrescriptionNumberLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout params are not resolved against a container and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the item's own root is returned for bind; a true attachToParent needs a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.view_order_inner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInnerItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on exit from the block it names the view that was not found.
    int id;
    // Lookups stop at the first null. For example, if order_item_amount_label is missing, the
    // three barriers and the amount are found, id is left at that label, and the four later ids
    // are never searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.order_item_amount;
      TextView orderItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderItemAmount == null) {
        break missingId;
      }

      id = R.id.order_item_amount_label;
      TextView orderItemAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderItemAmountLabel == null) {
        break missingId;
      }

      id = R.id.order_item_prescription_name;
      TextView orderItemPrescriptionName = ViewBindings.findChildViewById(rootView, id);
      if (orderItemPrescriptionName == null) {
        break missingId;
      }

      id = R.id.order_item_prescription_name_label;
      TextView orderItemPrescriptionNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderItemPrescriptionNameLabel == null) {
        break missingId;
      }

      id = R.id.order_item_prescription_no;
      Button orderItemPrescriptionNo = ViewBindings.findChildViewById(rootView, id);
      if (orderItemPrescriptionNo == null) {
        break missingId;
      }

      id = R.id.order_item_prescription_number_label;
      TextView orderItemPrescriptionNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderItemPrescriptionNumberLabel == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new OrderInnerItemBinding((ConstraintLayout) rootView, barrier, barrier2, barrier3,
          orderItemAmount, orderItemAmountLabel, orderItemPrescriptionName,
          orderItemPrescriptionNameLabel, orderItemPrescriptionNo, orderItemPrescriptionNumberLabel);
    }
    // Turns the failing id into its package:type/entry resource name, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
