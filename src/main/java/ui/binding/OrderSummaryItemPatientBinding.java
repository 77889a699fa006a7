/*
 * Binds view_order_summary_item_patient, a LinearLayout row that pairs a patient-name button with
 * a RecyclerView of orders. inflate produces the row and hands it to bind, which requires both
 * children. If either lookup fails, bind throws a NullPointerException naming that id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class OrderSummaryItemPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderSummaryOrdersRv;

  @NonNull
  public final Button patientName;

  private OrderSummaryItemPatientBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderSummaryOrdersRv, @NonNull Button patientName) {
    this.rootView = rootView;
    this.orderSummaryOrdersRv = orderSummaryOrdersRv;
    this.patientName = patientName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryItemPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryItemPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, as addView is called on it without a
    // check.
    View root = inflater.inflate(R.layout.view_order_summary_item_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryItemPatientBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported when several views are missing: the RecyclerView
    // is checked before the name button.
    missingId: {
      id = R.id.order_summary_orders_rv;
      RecyclerView orderSummaryOrdersRv = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryOrdersRv == null) {
        break missingId;
      }

      id = R.id.patient_name;
      Button patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      // The row root must be a LinearLayout or this cast throws ClassCastException.
      return new OrderSummaryItemPatientBinding((LinearLayout) rootView, orderSummaryOrdersRv,
          patientName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
