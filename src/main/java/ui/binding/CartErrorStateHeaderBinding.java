/*
 * Binds the cart error-state header layout, whose CardView root holds one required text label. The
 * inflate overloads build the view tree and pass it to bind, which looks up the label by ID and
 * throws if it is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class CartErrorStateHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtStateLabel;

  private CartErrorStateHeaderBinding(@NonNull CardView rootView, @NonNull TextView txtStateLabel) {
    this.rootView = rootView;
    this.txtStateLabel = txtStateLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartErrorStateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartErrorStateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards lets the parent supply layout params without adding
    // the view. attachToParent set to true still needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.view_cart_error_state_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartErrorStateHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_state_label;
      TextView txtStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtStateLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, otherwise ClassCastException is
      // thrown.
      return new CartErrorStateHeaderBinding((CardView) rootView, txtStateLabel);
    }
    // Only one lookup exists, so on this path id is always R.id.txt_state_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
