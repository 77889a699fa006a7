/*
 * Binds the shopping cart layout, rooted in a ConstraintLayout, and exposes as typed fields its
 * checkout and remove buttons, empty-cart views, refill list, loading indicator,
 * SwipeRefreshLayout and two included sub-layouts. Control runs from either inflate overload into
 * bind, which resolves ids in a fixed order and hands the results to the private constructor. Any
 * id missing from the tree stops the build with a NullPointerException naming that resource, so a
 * partially filled binding is never returned.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Every view field is public and final; only the root is private and reached through getRoot.
 */
public final class ShoppingCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final Button btnRemove;

  /**
   * Holds the nested binding built from the included banner view, not the view itself.
   */
  @NonNull
  public final ViewOfflineBannerBinding containerOfflineBanner;

  @NonNull
  public final RelativeLayout emptyCartLayout;

  @NonNull
  public final TextView emptyCartMessage;

  @NonNull
  public final ImageView flowerImage;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final LinearLayout offlineStoreContainer;

  /**
   * A binding for an included layout, while offlineStoreContainer beside it is a plain
   * LinearLayout found by its own id.
   */
  @NonNull
  public final OfflineStoreBinding offlineStoreView;

  @NonNull
  public final RecyclerView refillsInCartRecyclerview;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final LinearLayout submitRefillsContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores references only; the parameter order must match the argument order in bind.
   */
  private ShoppingCartBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCheckout,
      @NonNull Button btnRemove, @NonNull ViewOfflineBannerBinding containerOfflineBanner,
      @NonNull RelativeLayout emptyCartLayout, @NonNull TextView emptyCartMessage,
      @NonNull ImageView flowerImage, @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull LinearLayout offlineStoreContainer, @NonNull OfflineStoreBinding offlineStoreView,
      @NonNull RecyclerView refillsInCartRecyclerview, @NonNull View separatorLine,
      @NonNull LinearLayout submitRefillsContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.btnRemove = btnRemove;
    this.containerOfflineBanner = containerOfflineBanner;
    this.emptyCartLayout = emptyCartLayout;
    this.emptyCartMessage = emptyCartMessage;
    this.flowerImage = flowerImage;
    this.loadingIndicatorView = loadingIndicatorView;
    this.offlineStoreContainer = offlineStoreContainer;
    this.offlineStoreView = offlineStoreView;
    this.refillsInCartRecyclerview = refillsInCartRecyclerview;
    this.separatorLine = separatorLine;
    this.submitRefillsContainer = submitRefillsContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent overload: the root gets no container layout params and is not attached.
   */
  @NonNull
  public static ShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately, so bind always
    // receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and that contains every id below, whether
   * or not it was built by inflate.
   */
  @NonNull
  public static ShoppingCartBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // id lives outside the labelled block so that after a break it still names the failed lookup;
    // a missing flower_image, for example, leaves that constant in id for the message.
    missingId: {
      // Lookups follow this fixed order, so with several views missing only the earliest one in
      // the order is reported.
      id = R.id.btn_checkout;
      Button btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.container_offline_banner;
      // The included banner is found as a plain View and then passed to its binding's bind, which
      // validates its own children.
      View containerOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerOfflineBanner == null) {
        break missingId;
      }
      ViewOfflineBannerBinding binding_containerOfflineBanner = ViewOfflineBannerBinding.bind(containerOfflineBanner);

      id = R.id.empty_cart_layout;
      RelativeLayout emptyCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartLayout == null) {
        break missingId;
      }

      id = R.id.empty_cart_message;
      TextView emptyCartMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartMessage == null) {
        break missingId;
      }

      id = R.id.flower_image;
      ImageView flowerImage = ViewBindings.findChildViewById(rootView, id);
      if (flowerImage == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.offline_store_container;
      LinearLayout offlineStoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (offlineStoreContainer == null) {
        break missingId;
      }

      id = R.id.offline_store_view;
      // Same two-step pattern as the banner: find the included view, then let
      // OfflineStoreBinding.bind check its contents.
      View offlineStoreView = ViewBindings.findChildViewById(rootView, id);
      if (offlineStoreView == null) {
        break missingId;
      }
      OfflineStoreBinding binding_offlineStoreView = OfflineStoreBinding.bind(offlineStoreView);

      id = R.id.refills_in_cart_recyclerview;
      RecyclerView refillsInCartRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (refillsInCartRecyclerview == null) {
        break missingId;
      }

      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.submit_refills_container;
      LinearLayout submitRefillsContainer = ViewBindings.findChildViewById(rootView, id);
      if (submitRefillsContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // The SwipeRefreshLayout here is a child of the root, so it is found by id like the other
      // views.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      return new ShoppingCartBinding((ConstraintLayout) rootView, btnCheckout, btnRemove,
          binding_containerOfflineBanner, emptyCartLayout, emptyCartMessage, flowerImage,
          loadingIndicatorView, offlineStoreContainer, binding_offlineStoreView,
          refillsInCartRecyclerview, separatorLine, submitRefillsContainer, swipeRefreshLayout);
    }
    // Reached only through a break; getResourceName converts the failing id to its full resource
    // name and throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type marks a layout lacking a required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
