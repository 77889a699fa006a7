/*
 * Binds the order-history screen layout, whose root is a SwipeRefreshLayout. It exposes fifteen
 * child views through final public fields: labels, two cards, two RecyclerViews, a spinner, a
 * loading indicator, an image button, containers, a FrameLayout and a ContentViewAnimator. It also
 * exposes the root again as refreshLayout. Either inflate overload builds the tree and delegates
 * to bind. bind runs a fixed sequence of id lookups and creates the holder only when every lookup
 * succeeds. Ids come from two different R classes, so the class a lookup names decides which id
 * value is searched for.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ContentViewAnimator;

import com.wang.avi.AVLoadingIndicatorView;

import io.noties.markwon.R;

public final class OrderHistoryFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this value typed as SwipeRefreshLayout, so callers need no cast to use refresh
   * behaviour on the root.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView emptyOrderText;

  @NonNull
  public final CardView emptyPlacedOrdersView;

  @NonNull
  public final TextView emptyShippedOrderText;

  @NonNull
  public final CardView emptyShippedOrdersView;

  @NonNull
  public final AppCompatSpinner filterSpinner;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final LinearLayout ordersContainer;

  @NonNull
  public final ImageButton ordersPlacedInfoBtn;

  @NonNull
  public final TextView ordersPlacedLabel;

  @NonNull
  public final TextView ordersShippedLabel;

  @NonNull
  public final RecyclerView placedOrdersRecyclerView;

  @NonNull
  public final FrameLayout screenError;

  @NonNull
  public final RecyclerView shippedOrdersRecyclerView;

  /**
   * This is the same object as rootView. bind assigns it by casting the root, not through a
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ContentViewAnimator viewAnimator;

  /**
   * Arguments are positional, and several parameters share a type (TextView, CardView,
   * RecyclerView, LinearLayout). Swapping two of them in bind would still compile but connect a
   * field to the wrong view.
   */
  private OrderHistoryFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView emptyOrderText,
      @NonNull CardView emptyPlacedOrdersView, @NonNull TextView emptyShippedOrderText,
      @NonNull CardView emptyShippedOrdersView, @NonNull AppCompatSpinner filterSpinner,
      @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull LinearLayout ordersContainer,
      @NonNull ImageButton ordersPlacedInfoBtn, @NonNull TextView ordersPlacedLabel,
      @NonNull TextView ordersShippedLabel, @NonNull RecyclerView placedOrdersRecyclerView,
      @NonNull FrameLayout screenError, @NonNull RecyclerView shippedOrdersRecyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ContentViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.content = content;
    this.emptyOrderText = emptyOrderText;
    this.emptyPlacedOrdersView = emptyPlacedOrdersView;
    this.emptyShippedOrderText = emptyShippedOrderText;
    this.emptyShippedOrdersView = emptyShippedOrdersView;
    this.filterSpinner = filterSpinner;
    this.loadingIndicator = loadingIndicator;
    this.ordersContainer = ordersContainer;
    this.ordersPlacedInfoBtn = ordersPlacedInfoBtn;
    this.ordersPlacedLabel = ordersPlacedLabel;
    this.ordersShippedLabel = ordersShippedLabel;
    this.placedOrdersRecyclerView = placedOrdersRecyclerView;
    this.screenError = screenError;
    this.shippedOrdersRecyclerView = shippedOrdersRecyclerView;
    this.refreshLayout = refreshLayout;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * This overload leaves the root detached and without parent layout params. The caller must add
   * it to a container.
   */
  @NonNull
  public static OrderHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified R class because the imported R is a
    // different package's resource class.
    View root = inflater.inflate(ca.walmart.pharmacy.R.layout.fragment_order_history, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups run in the order written and stop at the first null. For example, if
    // both filter_spinner and screen_error are absent, the message names filter_spinner, because
    // it is searched earlier.
    missingId: {
      // Only this lookup takes its id from the imported R class. Every later lookup names the
      // fully qualified R class.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.empty_order_text;
      TextView emptyOrderText = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrderText == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.empty_placed_orders_view;
      CardView emptyPlacedOrdersView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlacedOrdersView == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.empty_shipped_order_text;
      TextView emptyShippedOrderText = ViewBindings.findChildViewById(rootView, id);
      if (emptyShippedOrderText == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.empty_shipped_orders_view;
      CardView emptyShippedOrdersView = ViewBindings.findChildViewById(rootView, id);
      if (emptyShippedOrdersView == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.filter_spinner;
      AppCompatSpinner filterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (filterSpinner == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.loading_indicator;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.orders_container;
      LinearLayout ordersContainer = ViewBindings.findChildViewById(rootView, id);
      if (ordersContainer == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.orders_placed_info_btn;
      ImageButton ordersPlacedInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (ordersPlacedInfoBtn == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.orders_placed_label;
      TextView ordersPlacedLabel = ViewBindings.findChildViewById(rootView, id);
      if (ordersPlacedLabel == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.orders_shipped_label;
      TextView ordersShippedLabel = ViewBindings.findChildViewById(rootView, id);
      if (ordersShippedLabel == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.placed_orders_recycler_view;
      RecyclerView placedOrdersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (placedOrdersRecyclerView == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.screen_error;
      FrameLayout screenError = ViewBindings.findChildViewById(rootView, id);
      if (screenError == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.shipped_orders_recycler_view;
      RecyclerView shippedOrdersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shippedOrdersRecyclerView == null) {
        break missingId;
      }

      // The root itself serves as refreshLayout. If the root is not a SwipeRefreshLayout, a
      // ClassCastException is thrown here, before viewAnimator is searched.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = ca.walmart.pharmacy.R.id.view_animator;
      ContentViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The root is cast a second time for the private field. rootView and refreshLayout therefore
      // hold the same reference.
      return new OrderHistoryFragmentBinding((SwipeRefreshLayout) rootView, content,
          emptyOrderText, emptyPlacedOrdersView, emptyShippedOrderText, emptyShippedOrdersView,
          filterSpinner, loadingIndicator, ordersContainer, ordersPlacedInfoBtn, ordersPlacedLabel,
          ordersShippedLabel, placedOrdersRecyclerView, screenError, shippedOrdersRecyclerView,
          refreshLayout, viewAnimator);
    }
    // id still holds the value from the failed step. getResourceName turns it into a readable name
    // and throws Resources.NotFoundException for an id the resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
