/*
 * Wraps a card view used to show a cart state, binding a constraint layout container, a state icon
 * and a message text. Construction always goes through bind, either directly on an existing view
 * or after inflate builds the layout. bind checks the three children in declaration order and
 * reports the first one missing by its resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ErrorCartConfirmationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cartStateContainer;

  @NonNull
  public final ImageView iconState;

  @NonNull
  public final TextView stateMessage;

  private ErrorCartConfirmationBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cartStateContainer, @NonNull ImageView iconState,
      @NonNull TextView stateMessage) {
    this.rootView = rootView;
    this.cartStateContainer = cartStateContainer;
    this.iconState = iconState;
    this.stateMessage = stateMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorCartConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorCartConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters from it
    // without adding the view; the later addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_error_cart_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorCartConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // If, say, the container is found but the icon is not, the break jumps past the return with id
    // equal to the icon id, so the message names the icon and not the container.
    missingId: {
      id = R.id.cart_state_container;
      ConstraintLayout cartStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartStateContainer == null) {
        break missingId;
      }

      id = R.id.icon_state;
      ImageView iconState = ViewBindings.findChildViewById(rootView, id);
      if (iconState == null) {
        break missingId;
      }

      id = R.id.state_message;
      TextView stateMessage = ViewBindings.findChildViewById(rootView, id);
      if (stateMessage == null) {
        break missingId;
      }

      return new ErrorCartConfirmationBinding((CardView) rootView, cartStateContainer, iconState,
          stateMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
