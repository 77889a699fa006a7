/*
 * Wraps an order row whose root is a ConstraintLayout, holding a nested RecyclerView and two text
 * views, and gives callers typed references to them. inflate builds the tree and passes it to
 * bind, which finds each child by ID in turn. A missing child stops bind with an exception naming
 * it, so a returned binding has all three references set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class OrderItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding sets no adapter or layout manager on this list; it only holds the reference found
   * by ID.
   */
  @NonNull
  public final RecyclerView orderInnerItemsRecyclerView;

  @NonNull
  public final TextView orderItemName;

  @NonNull
  public final TextView orderItemTotal;

  private OrderItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView orderInnerItemsRecyclerView, @NonNull TextView orderItemName,
      @NonNull TextView orderItemTotal) {
    this.rootView = rootView;
    this.orderInnerItemsRecyclerView = orderInnerItemsRecyclerView;
    this.orderItemName = orderItemName;
    this.orderItemTotal = orderItemTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; the view is attached below only when attachToParent
    // is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.view_order_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Order matters for the error only: if the list and the name are both missing, the message
    // names order_inner_items_recycler_view, the first one checked.
    missingId: {
      id = R.id.order_inner_items_recycler_view;
      RecyclerView orderInnerItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderInnerItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.order_item_name;
      TextView orderItemName = ViewBindings.findChildViewById(rootView, id);
      if (orderItemName == null) {
        break missingId;
      }

      id = R.id.order_item_total;
      TextView orderItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTotal == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout this cast throws ClassCastException after all three
      // children were found.
      return new OrderItemsBinding((ConstraintLayout) rootView, orderInnerItemsRecyclerView,
          orderItemName, orderItemTotal);
    }
    // Converts the int ID to its readable resource name so the exception states which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
