/*
 * Binds the placed-order details layout. Its root is a NestedScrollView holding a loading
 * indicator, confirmation-number and placed-on text views, a RecyclerView of order items and a
 * LinearLayout container. inflate builds the tree and hands it to bind, which looks up the five
 * children in order and builds the instance only if all exist. Otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class OrderPlacedDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final TextView orderConfirmationNo;

  /**
   * Only the view reference is bound; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView orderItemsRecyclerView;

  @NonNull
  public final TextView orderPlacedOn;

  @NonNull
  public final LinearLayout ordersContainer;

  private OrderPlacedDetailsBinding(@NonNull NestedScrollView root,
      @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull TextView orderConfirmationNo, @NonNull RecyclerView orderItemsRecyclerView,
      @NonNull TextView orderPlacedOn, @NonNull LinearLayout ordersContainer) {
    this.root = root;
    this.loadingIndicatorView = loadingIndicatorView;
    this.orderConfirmationNo = orderConfirmationNo;
    this.orderItemsRecyclerView = orderItemsRecyclerView;
    this.orderPlacedOn = orderPlacedOn;
    this.ordersContainer = ordersContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static OrderPlacedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPlacedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's NestedScrollView and not
    // parent. parent only contributes layout params, and the addView below throws if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_order_placed_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPlacedDetailsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The loading indicator is checked first, so when it and orders_container are both absent
      // the message names loading_indicator_view.
      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.order_confirmation_no;
      TextView orderConfirmationNo = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmationNo == null) {
        break missingId;
      }

      id = R.id.order_items_recycler_view;
      RecyclerView orderItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.order_placed_on;
      TextView orderPlacedOn = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedOn == null) {
        break missingId;
      }

      id = R.id.orders_container;
      LinearLayout ordersContainer = ViewBindings.findChildViewById(rootView, id);
      if (ordersContainer == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all five children are found, so a root of
      // another type surfaces as a ClassCastException, not as a missing id.
      return new OrderPlacedDetailsBinding((NestedScrollView) rootView, loadingIndicatorView,
          orderConfirmationNo, orderItemsRecyclerView, orderPlacedOn, ordersContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
