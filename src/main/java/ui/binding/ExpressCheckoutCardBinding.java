/*
 * Binds the express checkout card layout, pairing a primary text and a secondary text with an
 * image under a ConstraintLayout root. Callers inflate through either overload, and both end in
 * bind. bind resolves the three children in order and either returns a fully populated binding or
 * throws, naming the first absent id.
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

public final class ExpressCheckoutCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expressCardTextViewPrimary;

  @NonNull
  public final TextView expressCardTextViewSecondary;

  @NonNull
  public final ImageView expressCheckoutCardImageView;

  private ExpressCheckoutCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expressCardTextViewPrimary,
      @NonNull TextView expressCardTextViewSecondary,
      @NonNull ImageView expressCheckoutCardImageView) {
    this.rootView = rootView;
    this.expressCardTextViewPrimary = expressCardTextViewPrimary;
    this.expressCardTextViewSecondary = expressCardTextViewSecondary;
    this.expressCheckoutCardImageView = expressCheckoutCardImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressCheckoutCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the card root are not applied and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressCheckoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the card root. A caller's true flag is
    // honoured by the addView below instead.
    View root = inflater.inflate(R.layout.express_checkout_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressCheckoutCardBinding bind(@NonNull View rootView) {
    // Every lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call. At that point id is whichever
    // of the three ids was being looked up.
    missingId: {
      id = R.id.express_card_text_view_primary;
      TextView expressCardTextViewPrimary = ViewBindings.findChildViewById(rootView, id);
      if (expressCardTextViewPrimary == null) {
        break missingId;
      }

      id = R.id.express_card_text_view_secondary;
      TextView expressCardTextViewSecondary = ViewBindings.findChildViewById(rootView, id);
      if (expressCardTextViewSecondary == null) {
        break missingId;
      }

      id = R.id.express_checkout_card_image_view;
      ImageView expressCheckoutCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (expressCheckoutCardImageView == null) {
        break missingId;
      }

      return new ExpressCheckoutCardBinding((ConstraintLayout) rootView, expressCardTextViewPrimary,
          expressCardTextViewSecondary, expressCheckoutCardImageView);
    }
    // Example: with both texts present and the image missing, id ends as
    // R.id.express_checkout_card_image_view, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
