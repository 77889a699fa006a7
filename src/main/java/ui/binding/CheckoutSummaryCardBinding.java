/*
 * Binds the checkout_summary_card layout, rooted at a CardView, to a binding with four required
 * children: an info container, a title, an edit button and a separator. inflate builds the views
 * and calls bind. bind checks each id in turn and creates the binding only if all four are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class CheckoutSummaryCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cardInfoContainer;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView editButton;

  /**
   * Typed as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View horizontalSeparator;

  private CheckoutSummaryCardBinding(@NonNull CardView rootView,
      @NonNull LinearLayout cardInfoContainer, @NonNull TextView cardTitle,
      @NonNull TextView editButton, @NonNull View horizontalSeparator) {
    this.rootView = rootView;
    this.cardInfoContainer = cardInfoContainer;
    this.cardTitle = cardTitle;
    this.editButton = editButton;
    this.horizontalSeparator = horizontalSeparator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so bind gets the CardView itself
    // rather than the parent; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.checkout_summary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutSummaryCardBinding bind(@NonNull View rootView) {
    // Breaking out of this block means a required child view was not found.
    int id;
    // Lookups run in field order: if both card_title and edit_button are absent, the message names
    // card_title, in the form package:id/card_title.
    missingId: {
      id = R.id.card_info_container;
      LinearLayout cardInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoContainer == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.edit_button;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.horizontal_separator;
      View horizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSeparator == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a CardView throws
      // ClassCastException.
      return new CheckoutSummaryCardBinding((CardView) rootView, cardInfoContainer, cardTitle,
          editButton, horizontalSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
