/*
 * Gives typed access to the single badge text view of the cart icon badge layout. inflate creates
 * the layout with no attachment, optionally adds it to a parent, then calls bind, which looks up
 * the badge by ID and throws NullPointerException naming the ID if it is absent.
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

/**
 * ViewBinding for cart_icon_badge_layout.xml
 */

public final class CartBadgeBinding implements ViewBinding
{
  /**
   * Typed as FrameLayout because bind casts the root; a root of another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cartBadge;

  private CartBadgeBinding(
      @NonNull FrameLayout rootView,
      @NonNull TextView cartBadge)
  {
    this.rootView = rootView;
    this.cartBadge = cartBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot()
  {
    return rootView;
  }

  @NonNull
  public static CartBadgeBinding bind(@NonNull View rootView)
  {

    int id;
    // Labelled block: a missing badge breaks out, skipping the return so the throw below runs.
    missingId:
    {
      id = R.id.cart_badge;
      // The view under cart_badge must be a TextView; another class fails with ClassCastException
      // at this assignment.
      TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null)
      {
        break missingId;
      }

      return new CartBadgeBinding((FrameLayout) rootView, cartBadge);
    }
    // Example: without cart_badge in the layout, id still holds R.id.cart_badge and the message
    // ends with its package:id/cart_badge name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CartBadgeBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent)
  {
    // Inflated with attachToRoot false so the call returns the layout root rather than the parent,
    // as bind needs.
    View root = inflater.inflate(R.layout.cart_icon_badge_layout, parent, false);
    if (attachToParent)
    {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Shorthand with no parent, so the root's layout_* attributes are ignored and the caller
   * attaches the view itself.
   */
  @NonNull
  public static CartBadgeBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
}
