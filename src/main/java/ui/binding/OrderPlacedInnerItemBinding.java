/*
 * Binds the placed-order inner item layout: a ConstraintLayout root with a divider, an icon, a
 * title and a description. bind resolves the children by ID and reuses the root as itemLayout
 * instead of looking that layout up. If a child is not found, it throws with the resource name of
 * the first missing one.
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

public final class OrderPlacedInnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView orderItemDescription;

  @NonNull
  public final ImageView orderItemIcon;

  @NonNull
  public final TextView orderItemTitle;

  private OrderPlacedInnerItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView orderItemDescription,
      @NonNull ImageView orderItemIcon, @NonNull TextView orderItemTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemLayout = itemLayout;
    this.orderItemDescription = orderItemDescription;
    this.orderItemIcon = orderItemIcon;
    this.orderItemTitle = orderItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPlacedInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPlacedInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only provides layout params. The explicit
    // addView attaches the view, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_order_placed_inner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * divider is searched first, then the root is cast for itemLayout, then the remaining three
   * children are looked up. A missing divider throws before the cast is attempted. A root that is
   * not a ConstraintLayout throws ClassCastException before the description, icon and title are
   * searched.
   */
  @NonNull
  public static OrderPlacedInnerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root view doubles as the item layout
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.order_item_description;
      TextView orderItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderItemDescription == null) {
        break missingId;
      }

      id = R.id.order_item_icon;
      ImageView orderItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderItemIcon == null) {
        break missingId;
      }

      id = R.id.order_item_title;
      TextView orderItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTitle == null) {
        break missingId;
      }

      // The root is cast a second time here; the result is the same object already held in
      // itemLayout.
      return new OrderPlacedInnerItemBinding((ConstraintLayout) rootView, divider, itemLayout,
          orderItemDescription, orderItemIcon, orderItemTitle);
    }
    // id is reassigned only before child lookups, so it never refers to the itemLayout cast. The
    // message therefore names a child whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
