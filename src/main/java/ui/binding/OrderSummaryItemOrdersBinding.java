/*
 * Gives typed access to the view_order_summary_item_orders layout, a ConstraintLayout root with
 * one required TextView. inflate creates the tree and passes its root to bind. bind looks up the
 * text view and builds the instance only if it is found.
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

public final class OrderSummaryItemOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderSummaryItemText;

  private OrderSummaryItemOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderSummaryItemText) {
    this.rootView = rootView;
    this.orderSummaryItemText = orderSummaryItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryItemOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryItemOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attachment is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_order_summary_item_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryItemOrdersBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The lookup searches the root's descendants for order_summary_item_text; if none is found,
      // the break leaves id set to that value for the message.
      id = R.id.order_summary_item_text;
      TextView orderSummaryItemText = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryItemText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // the text view was found.
      return new OrderSummaryItemOrdersBinding((ConstraintLayout) rootView, orderSummaryItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
