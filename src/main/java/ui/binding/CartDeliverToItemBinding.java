/*
 * Gives typed access to the delivery details shown by the view_cart_deliver_to_item layout.
 * inflate builds the layout and forwards its root to bind. bind finds seven child views by id in a
 * fixed order and throws an exception naming the first one that is absent. The root must be a
 * LinearLayout, because bind casts it before building the binding.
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

public final class CartDeliverToItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The card and the text inside it are bound under separate ids, so each can be reached on its
   * own.
   */
  @NonNull
  public final CardView alertNoPromiseDateCard;

  @NonNull
  public final TextView alertNoPromiseDateText;

  @NonNull
  public final TextView deliverToCity;

  @NonNull
  public final TextView deliverToName;

  @NonNull
  public final TextView deliverToStreet;

  /**
   * The second street line has its own view, and bind requires it to exist in the layout.
   */
  @NonNull
  public final TextView deliverToStreet2;

  @NonNull
  public final TextView deliveryDate;

  /**
   * Private, so only bind creates instances, and every field is known to be non-null.
   */
  private CartDeliverToItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView alertNoPromiseDateCard, @NonNull TextView alertNoPromiseDateText,
      @NonNull TextView deliverToCity, @NonNull TextView deliverToName,
      @NonNull TextView deliverToStreet, @NonNull TextView deliverToStreet2,
      @NonNull TextView deliveryDate) {
    this.rootView = rootView;
    this.alertNoPromiseDateCard = alertNoPromiseDateCard;
    this.alertNoPromiseDateText = alertNoPromiseDateText;
    this.deliverToCity = deliverToCity;
    this.deliverToName = deliverToName;
    this.deliverToStreet = deliverToStreet;
    this.deliverToStreet2 = deliverToStreet2;
    this.deliveryDate = deliveryDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartDeliverToItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartDeliverToItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the returned view is the layout root, not the parent. A given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_cart_deliver_to_item, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDeliverToItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the shared error path below, with id still set to
    // the view that was missing.
    missingId: {
      id = R.id.alert_no_promise_date_card_view;
      CardView alertNoPromiseDateCard = ViewBindings.findChildViewById(rootView, id);
      if (alertNoPromiseDateCard == null) {
        break missingId;
      }

      id = R.id.alert_no_promise_date_text_view;
      TextView alertNoPromiseDateText = ViewBindings.findChildViewById(rootView, id);
      if (alertNoPromiseDateText == null) {
        break missingId;
      }

      id = R.id.txt_deliver_to_city;
      TextView deliverToCity = ViewBindings.findChildViewById(rootView, id);
      if (deliverToCity == null) {
        break missingId;
      }

      id = R.id.txt_deliver_to_name;
      TextView deliverToName = ViewBindings.findChildViewById(rootView, id);
      if (deliverToName == null) {
        break missingId;
      }

      id = R.id.txt_deliver_to_street;
      TextView deliverToStreet = ViewBindings.findChildViewById(rootView, id);
      if (deliverToStreet == null) {
        break missingId;
      }

      id = R.id.txt_deliver_to_street2;
      TextView deliverToStreet2 = ViewBindings.findChildViewById(rootView, id);
      if (deliverToStreet2 == null) {
        break missingId;
      }

      id = R.id.txt_delivery_date;
      TextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new CartDeliverToItemBinding((LinearLayout) rootView, alertNoPromiseDateCard,
          alertNoPromiseDateText, deliverToCity, deliverToName, deliverToStreet, deliverToStreet2,
          deliveryDate);
    }
    // A missing txt_deliver_to_street2, for example, gives a message ending in
    // id/txt_deliver_to_street2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
