/*
 * Gives typed access to the view_cart_location_refill_item layout, a FrameLayout root with one
 * required TextView, so callers can reach that text view without their own lookups. Both inflate
 * overloads pass the new view tree to bind. bind checks that the child exists and only then calls
 * the private constructor, so a returned instance always holds a non-null text view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class CartLocationRefillItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtLocationRefill;

  private CartLocationRefillItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtLocationRefill) {
    this.rootView = rootView;
    this.txtLocationRefill = txtLocationRefill;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartLocationRefillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartLocationRefillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for it; attaching
    // is left to the explicit addView below. With attachToParent true and a null parent, that call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_cart_location_refill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartLocationRefillItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.txt_location_refill;
      TextView txtLocationRefill = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationRefill == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a FrameLayout, so bind
      // must receive this layout's root and not one of its children.
      return new CartLocationRefillItemBinding((FrameLayout) rootView, txtLocationRefill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
