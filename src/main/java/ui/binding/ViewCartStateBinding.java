/*
 * Binds the view_cart_state layout to typed fields. The layout is a ConstraintLayout containing an
 * item-count text, a view-cart text and a LinearLayout container. inflate builds the tree and
 * hands it to bind, which returns an instance or throws a NullPointerException naming the first
 * required id it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ViewCartStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Holds the same object as root; bind takes it from the root view itself, not by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView cartItemCount;

  @NonNull
  public final TextView viewCartText;

  @NonNull
  public final LinearLayout viewCartContainer;

  private ViewCartStateBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull TextView cartItemCount,
      @NonNull TextView viewCartText, @NonNull LinearLayout viewCartContainer) {
    this.root = root;
    this.container = container;
    this.cartItemCount = cartItemCount;
    this.viewCartText = viewCartText;
    this.viewCartContainer = viewCartContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCartStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is added only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_cart_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.txt_cart_item_count;
      TextView cartItemCount = ViewBindings.findChildViewById(rootView, id);
      if (cartItemCount == null) {
        break missingId;
      }

      id = R.id.txt_view_cart;
      TextView viewCartText = ViewBindings.findChildViewById(rootView, id);
      if (viewCartText == null) {
        break missingId;
      }

      id = R.id.view_cart_container;
      LinearLayout viewCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCartContainer == null) {
        break missingId;
      }

      return new ViewCartStateBinding((ConstraintLayout) rootView, container, cartItemCount,
          viewCartText, viewCartContainer);
    }
    // Example: if txt_view_cart is missing, the count lookup before it has passed, id holds
    // R.id.txt_view_cart, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
