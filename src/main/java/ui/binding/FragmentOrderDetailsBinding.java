/*
 * Wraps the view tree of the order details layout so callers get typed references to its text
 * fields, card, item list and container instead of looking each child up by ID. The two inflate
 * methods build the tree from the layout resource and pass the root to bind. bind finds every
 * required child under that root and either returns a fully populated binding or throws, naming
 * the first ID it could not find. Once built, the binding holds only final references, so it
 * reflects the views that existed at bind time.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * Instances are created only through bind, so every public field is non-null once a caller holds
 * the object.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to the
   * scroll view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView orderDetailsAddress1;

  @NonNull
  public final TextView orderDetailsAddressLabel;

  @NonNull
  public final CardView orderDetailsCard;

  @NonNull
  public final TextView orderDetailsCarrier;

  @NonNull
  public final TextView orderDetailsCityprovcode;

  @NonNull
  public final TextView orderDetailsDate;

  @NonNull
  public final TextView orderDetailsStatus;

  @NonNull
  public final TextView orderDetailsStatusLabel;

  @NonNull
  public final TextView orderDetailsTrackingNo;

  @NonNull
  public final RecyclerView orderItemsRecyclerView;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final LinearLayout ordersContainer;

  /**
   * Only stores the references; no lookup or validation happens here, because bind has already
   * null-checked each argument.
   */
  private FragmentOrderDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView orderDetailsAddress1, @NonNull TextView orderDetailsAddressLabel,
      @NonNull CardView orderDetailsCard, @NonNull TextView orderDetailsCarrier,
      @NonNull TextView orderDetailsCityprovcode, @NonNull TextView orderDetailsDate,
      @NonNull TextView orderDetailsStatus, @NonNull TextView orderDetailsStatusLabel,
      @NonNull TextView orderDetailsTrackingNo, @NonNull RecyclerView orderItemsRecyclerView,
      @NonNull TextView orderNo, @NonNull LinearLayout ordersContainer) {
    this.rootView = rootView;
    this.orderDetailsAddress1 = orderDetailsAddress1;
    this.orderDetailsAddressLabel = orderDetailsAddressLabel;
    this.orderDetailsCard = orderDetailsCard;
    this.orderDetailsCarrier = orderDetailsCarrier;
    this.orderDetailsCityprovcode = orderDetailsCityprovcode;
    this.orderDetailsDate = orderDetailsDate;
    this.orderDetailsStatus = orderDetailsStatus;
    this.orderDetailsStatusLabel = orderDetailsStatusLabel;
    this.orderDetailsTrackingNo = orderDetailsTrackingNo;
    this.orderItemsRecyclerView = orderItemsRecyclerView;
    this.orderNo = orderNo;
    this.ordersContainer = ordersContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build layout parameters from for the
   * root; callers that later add the view to a container supply those themselves.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so the returned view is the
    // layout's own root rather than the parent; passing parent still lets the inflater create
    // matching layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the given root for each required child in a fixed order, then casts the root to
   * NestedScrollView; a root of another type ends in ClassCastException at the constructor call,
   * after all lookups have passed.
   */
  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The labeled block gives every failed lookup one shared error path, and id always holds the
    // ID of the lookup that just failed when control leaves by break.
    missingId: {
      id = R.id.order_details_address1;
      TextView orderDetailsAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsAddress1 == null) {
        break missingId;
      }

      id = R.id.order_details_address_label;
      TextView orderDetailsAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsAddressLabel == null) {
        break missingId;
      }

      id = R.id.order_details_card;
      CardView orderDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsCard == null) {
        break missingId;
      }

      id = R.id.order_details_carrier;
      TextView orderDetailsCarrier = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsCarrier == null) {
        break missingId;
      }

      id = R.id.order_details_cityprovcode;
      TextView orderDetailsCityprovcode = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsCityprovcode == null) {
        break missingId;
      }

      id = R.id.order_details_date;
      TextView orderDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsDate == null) {
        break missingId;
      }

      id = R.id.order_details_status;
      TextView orderDetailsStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsStatus == null) {
        break missingId;
      }

      id = R.id.order_details_status_label;
      TextView orderDetailsStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsStatusLabel == null) {
        break missingId;
      }

      id = R.id.order_details_tracking_no;
      TextView orderDetailsTrackingNo = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsTrackingNo == null) {
        break missingId;
      }

      id = R.id.order_items_recycler_view;
      RecyclerView orderItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.orders_container;
      LinearLayout ordersContainer = ViewBindings.findChildViewById(rootView, id);
      if (ordersContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new FragmentOrderDetailsBinding((NestedScrollView) rootView, orderDetailsAddress1,
          orderDetailsAddressLabel, orderDetailsCard, orderDetailsCarrier, orderDetailsCityprovcode,
          orderDetailsDate, orderDetailsStatus, orderDetailsStatusLabel, orderDetailsTrackingNo,
          orderItemsRecyclerView, orderNo, ordersContainer);
    }
    // Converts the numeric ID into its resource name, in the form package:id/order_no, so the
    // message says which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child is reported, because the checks stop at the first null; for
    // example, if both the carrier and the tracking number are absent, only the carrier ID
    // appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
