/*
 * Binds the view_order_summary layout, rooted in a LinearLayout, to seven typed child fields: two
 * CardViews, four TextViews and a RecyclerView. inflate creates the tree and delegates to bind.
 * bind checks every id in a fixed order and returns an instance only when all seven are found;
 * otherwise it throws, naming the first id that failed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class OrderSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView emergencyCard;

  @NonNull
  public final TextView emergencyDescription;

  @NonNull
  public final TextView emergencyTitle;

  @NonNull
  public final TextView orderLabel;

  @NonNull
  public final CardView orderSummaryCard;

  @NonNull
  public final RecyclerView orderSummaryRv;

  @NonNull
  public final TextView returnToOrderButton;

  private OrderSummaryBinding(@NonNull LinearLayout rootView, @NonNull CardView emergencyCard,
      @NonNull TextView emergencyDescription, @NonNull TextView emergencyTitle,
      @NonNull TextView orderLabel, @NonNull CardView orderSummaryCard,
      @NonNull RecyclerView orderSummaryRv, @NonNull TextView returnToOrderButton) {
    this.rootView = rootView;
    this.emergencyCard = emergencyCard;
    this.emergencyDescription = emergencyDescription;
    this.emergencyTitle = emergencyTitle;
    this.orderLabel = orderLabel;
    this.orderSummaryCard = orderSummaryCard;
    this.orderSummaryRv = orderSummaryRv;
    this.returnToOrderButton = returnToOrderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params and is returned
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added with addView instead,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.emergency_card;
      // The lookups run in this fixed order, so if both cards were missing, the error would name
      // emergency_card, the first one tried.
      CardView emergencyCard = ViewBindings.findChildViewById(rootView, id);
      if (emergencyCard == null) {
        break missingId;
      }

      id = R.id.emergency_description;
      TextView emergencyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emergencyDescription == null) {
        break missingId;
      }

      id = R.id.emergency_title;
      TextView emergencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyTitle == null) {
        break missingId;
      }

      id = R.id.order_label;
      TextView orderLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderLabel == null) {
        break missingId;
      }

      id = R.id.order_summary_card;
      CardView orderSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryCard == null) {
        break missingId;
      }

      id = R.id.order_summary_rv;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment instead of reaching the null check.
      RecyclerView orderSummaryRv = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryRv == null) {
        break missingId;
      }

      id = R.id.return_to_order_button;
      TextView returnToOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (returnToOrderButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast of the root to LinearLayout is the
      // last check.
      return new OrderSummaryBinding((LinearLayout) rootView, emergencyCard, emergencyDescription,
          emergencyTitle, orderLabel, orderSummaryCard, orderSummaryRv, returnToOrderButton);
    }
    // id is whichever lookup broke out of the block, so the message names exactly one missing
    // view, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
