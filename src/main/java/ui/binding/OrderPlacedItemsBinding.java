/*
 * Binds the view_order_placed_items layout into typed fields: a ConstraintLayout root with an item
 * name text and a nested RecyclerView. inflate creates the tree and hands it to bind. bind looks
 * up the list first and then the name, and returns a binding only when both exist.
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

public final class OrderPlacedItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView orderInnerItemsRecyclerView;

  @NonNull
  public final TextView orderItemName;

  private OrderPlacedItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView orderInnerItemsRecyclerView, @NonNull TextView orderItemName) {
    this.rootView = rootView;
    this.orderInnerItemsRecyclerView = orderInnerItemsRecyclerView;
    this.orderItemName = orderItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPlacedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPlacedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. attachToParent true then adds the root
    // here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_order_placed_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPlacedItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // Both lookups succeeded. The root cast throws ClassCastException when the root is not a
      // ConstraintLayout.
      return new OrderPlacedItemsBinding((ConstraintLayout) rootView, orderInnerItemsRecyclerView,
          orderItemName);
    }
    // If the RecyclerView is missing, the name lookup never runs. So only
    // order_inner_items_recycler_view is reported, even when both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
