/*
 * Binds one order-history card, a CardView root, to typed fields for its content layout, its two
 * icons and its date, number, status and store-name texts. inflate builds the view tree and passes
 * its root to bind. bind resolves each child in alphabetical order of ID names and stops at the
 * first one that is absent, reporting its ID. Every field is required, so a successful bind
 * guarantees all of them are non-null.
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

public final class OrderHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final ConstraintLayout orderContainer;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView storeName;

  private OrderHistoryBinding(@NonNull CardView rootView, @NonNull ImageView chevronIcon,
      @NonNull ConstraintLayout orderContainer, @NonNull TextView orderDate,
      @NonNull ImageView orderIcon, @NonNull TextView orderNumber, @NonNull TextView orderStatus,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.chevronIcon = chevronIcon;
    this.orderContainer = orderContainer;
    this.orderDate = orderDate;
    this.orderIcon = orderIcon;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached while still using parent's layout params; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID being searched; when a lookup returns null, the break leaves it pointing at the
    // missing view for the message below.
    int id;
    missingId: {
      id = R.id.chevron_icon;
      ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.order_container;
      // order_container is a ConstraintLayout child inside the card; it is a different view from
      // the CardView root.
      ConstraintLayout orderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderContainer == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_icon;
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // The CardView cast runs only after all seven children are found, so a layout with another
      // root type fails with ClassCastException rather than the missing-view exception.
      return new OrderHistoryBinding((CardView) rootView, chevronIcon, orderContainer, orderDate,
          orderIcon, orderNumber, orderStatus, storeName);
    }
    // Example: with order_date absent, chevron_icon and order_container are found first, then the
    // break leaves id at R.id.order_date, which is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
