/*
 * Binds the order-summary store block: a LinearLayout root holding a store icon, a store name, a
 * nested ConstraintLayout container and a RecyclerView for the patients under that store. bind
 * only finds these views and sets no adapter or data on any of them. It throws if one is missing,
 * so every field of a returned binding is set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class OrderSummaryStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icStore;

  @NonNull
  public final RecyclerView orderSummaryPatientsRv;

  @NonNull
  public final ConstraintLayout storeContainer;

  @NonNull
  public final TextView storeName;

  private OrderSummaryStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView icStore,
      @NonNull RecyclerView orderSummaryPatientsRv, @NonNull ConstraintLayout storeContainer,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.icStore = icStore;
    this.orderSummaryPatientsRv = orderSummaryPatientsRv;
    this.storeContainer = storeContainer;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params. Attach stays false so the returned view is
    // this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.view_order_summary_item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryStoreBinding bind(@NonNull View rootView) {
    // Every lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ic_store;
      ImageView icStore = ViewBindings.findChildViewById(rootView, id);
      if (icStore == null) {
        break missingId;
      }

      // The RecyclerView is required like the others. A layout without it makes bind throw rather
      // than return a binding with a null list.
      id = R.id.order_summary_patients_rv;
      RecyclerView orderSummaryPatientsRv = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryPatientsRv == null) {
        break missingId;
      }

      // storeContainer is a child found by id, distinct from the LinearLayout root returned by
      // getRoot.
      id = R.id.store_container;
      ConstraintLayout storeContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeContainer == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new OrderSummaryStoreBinding((LinearLayout) rootView, icStore,
          orderSummaryPatientsRv, storeContainer, storeName);
    }
    // Example: if icStore is found and order_summary_patients_rv is missing, id holds that
    // RecyclerView's id and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
