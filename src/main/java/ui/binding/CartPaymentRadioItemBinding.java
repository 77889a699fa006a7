/*
 * Gives typed access to the views of one payment radio row whose root is a ConstraintLayout. Both
 * inflate overloads end in bind, and bind can also be called directly on a root that already
 * exists. bind looks up five required children by ID in a fixed order. It either builds the holder
 * or throws, naming the first ID it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class CartPaymentRadioItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final TextView titleText;

  private CartPaymentRadioItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView cardImageView, @NonNull TextView detailsText,
      @NonNull AppCompatRadioButton radioButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardImageView = cardImageView;
    this.detailsText = detailsText;
    this.radioButton = radioButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPaymentRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to resolve the root's layout
    // params, so the row is built detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPaymentRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and, when attachToParent is true, added to parent
    // afterwards. In that case parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_cart_payment_radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPaymentRadioItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the ID that
    // failed. For example, if barrier and cardImageView are found but details is not, the
    // exception below names R.id.details.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cardImageView;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.details;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new CartPaymentRadioItemBinding((ConstraintLayout) rootView, barrier, cardImageView,
          detailsText, radioButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
