/*
 * Gives typed access to the views of a CardView-rooted layout: a constraint layout, two text views
 * and a nested error-state binding. Both inflate overloads end in bind, which can also be handed
 * an already inflated view. bind resolves every required child by id before calling the private
 * constructor, so a returned binding never holds a null view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class CartConfirmationItemBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ConstraintLayout layoutStore;

  @NonNull
  public final TextView pharmacyHeader;

  /**
   * Holds the nested binding built from the child with id pharmacy_state, not that raw view.
   */
  @NonNull
  public final ErrorCartConfirmationBinding pharmacyState;

  @NonNull
  public final TextView txtBody3;

  /**
   * Private, so bind is the only way to build an instance, and each field has already passed its
   * null check there.
   */
  private CartConfirmationItemBinding(@NonNull CardView root,
      @NonNull ConstraintLayout layoutStore, @NonNull TextView pharmacyHeader,
      @NonNull ErrorCartConfirmationBinding pharmacyState, @NonNull TextView txtBody3) {
    this.root = root;
    this.layoutStore = layoutStore;
    this.pharmacyHeader = pharmacyHeader;
    this.pharmacyState = pharmacyState;
    this.txtBody3 = txtBody3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CartConfirmationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are built for the root and its layout_
    // attributes are dropped; the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartConfirmationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams, and attaching is
    // done below by hand; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_cart_confirmation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartConfirmationItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.layout_store;
      ConstraintLayout layoutStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutStore == null) {
        break missingId;
      }

      id = R.id.pharmacy_header;
      TextView pharmacyHeader = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyHeader == null) {
        break missingId;
      }

      id = R.id.pharmacy_state;
      View pharmacyState = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyState == null) {
        break missingId;
      }
      ErrorCartConfirmationBinding binding_pharmacyState = ErrorCartConfirmationBinding.bind(pharmacyState);

      id = R.id.txt_body_3;
      TextView txtBody3 = ViewBindings.findChildViewById(rootView, id);
      if (txtBody3 == null) {
        break missingId;
      }

      return new CartConfirmationItemBinding((CardView) rootView, layoutStore, pharmacyHeader,
          binding_pharmacyState, txtBody3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
