/*
 * Renders cart order rows whose order item reports an error. Each row shows the drug name, a
 * single message chosen by priority, an offline marker based on the device's connection, and a
 * remove button that reports to the cart listener. isSupportedForBind accepts only OrderRxItem
 * rows whose order item has an error, which is the opposite of the check in RxItemViewBinder.
 */
package ca.lorleria.feature.cart.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.order.OrderRxItem;
import ca.lorleria.App;
import ca.lorleria.network.api.data.OrderItem;
import ca.lorleria.network.api.data.Rx;
import ca.lorleria.util.NetworkChecker;
import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

import ui.binding.CartErrorPrescriptionBinding;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.DynamicTypeViewBinder;

public class ErrorItemViewBinder implements DynamicTypeViewBinder<ErrorItemViewBinder.ErrorItemViewHolder> {
  private CartAdapter.CartAdapterListener listener;

  ErrorItemViewBinder(CartAdapter.CartAdapterListener listener) {
    this.listener = listener;
  }

  @Override
  public ErrorItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
    return new ErrorItemViewHolder(CartErrorPrescriptionBinding.inflate(inflater, parent, false));
  }

  @Override
  public void bindViewHolder(ErrorItemViewHolder holder, @NonNull Object item) {
    holder.bind((OrderRxItem) item);
  }

  @Override
  public boolean isSupportedForBind(@NonNull Object item) {
    // Rows that are not order items are rejected before the cast below.
    if (!(item instanceof OrderRxItem)) {
      return false;
    }

    OrderItem orderItem = ((OrderRxItem) item).getOrderItem();
    return orderItem.hasError();
  }

  class ErrorItemViewHolder extends BinderViewHolder {
    private final CartErrorPrescriptionBinding binding;

    ErrorItemViewHolder(CartErrorPrescriptionBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    void bind(OrderRxItem item) {
      // Connectivity is read at bind time. The marker changes only when the row is bound again,
      // for example after notifyDataSetChanged.
      boolean isConnected = NetworkChecker.isNetworkConnected(App.getAppContext());
      binding.cartItemOffline.setVisibility(isConnected ? View.GONE : View.VISIBLE);

      Rx rx = item.getRx();
      // The order description is the fallback name. A real Rx, meaning neither null nor the
      // Rx.NULL sentinel, replaces it with the drug line.
      String drugName = item.getOrderItem().getDescription();
      if (rx != null && rx != Rx.NULL) {
        drugName = item.getRx().getDrugLine1();
      }

      binding.txtMedicineName.setText(drugName);

      String text = getErrorMessage(itemView.getResources(), item);
      binding.txtStatus.setText(text);
      // A blank message hides the status line instead of leaving an empty gap.
      binding.txtStatus.setVisibility(StringUtils.isBlank(text) ? View.GONE : View.VISIBLE);
      binding.imgRemoveMedicine.setOnClickListener(v -> onRemoveClick(item, v));
    }

    private void onRemoveClick(OrderRxItem item, View view) {
      listener.onRemoveItem(item, view);
    }

    /**
     * Returns the first non-blank choice from this list: submission error text, validation error
     * text, the generic error when the order item is invalid, the service-unavailable text when
     * the store is offline, and otherwise "". For example, a blank submission text and the
     * validation text "Expired" give "Expired", even when the store is offline.
     */
    private String getErrorMessage(Resources res, OrderRxItem item) {
      String text;

      OrderItem orderItem = item.getOrderItem();
      String submissionErrorTypeText = orderItem.getSubmissionErrorTypeText();
      String validationErrorTypeText = orderItem.getValidationErrorTypeText();
      String errorTxt = res.getString(R.string.cart_generic_error);
      // The store's offline flag is read on every call, even when an earlier branch wins, so every
      // error row needs a non-null store.
      String offlineError = (item.getStore().getIsOffline()) ? res.getString(R.string.error_service_unavailable) : "";

      if (!StringUtils.isBlank(submissionErrorTypeText)) {
        text = submissionErrorTypeText;
      } else if (!StringUtils.isBlank(validationErrorTypeText)) {
        text = validationErrorTypeText;
      } else if (!orderItem.isValid()) {
        text = errorTxt;
      } else if (!StringUtils.isBlank(offlineError)){
        text = offlineError;
      } else {
        text = "";
      }

      return text;
    }
  };
}
