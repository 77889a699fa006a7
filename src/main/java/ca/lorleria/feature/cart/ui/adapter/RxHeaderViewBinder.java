/*
 * Renders RxChainEntry rows as suggested prescriptions that can be added to the cart. Each row
 * shows the drug line, a custom label only when one exists, and an offline state. Tapping the add
 * button calls onCustomDrugClicked on the shared listener with the entry.
 */
package ca.lorleria.feature.cart.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.order.RxChainEntry;
import ca.lorleria.App;
import ca.lorleria.network.api.data.Rx;
import ca.lorleria.util.NetworkChecker;
import ca.lorleria.util.StringUtils;

import ui.binding.CartMedicineSuggestedItemBinding;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

public class RxHeaderViewBinder implements TypeViewBinder<RxHeaderViewBinder.RxHeaderViewHolder, RxChainEntry> {
  private CartAdapter.CartAdapterListener listener;

  RxHeaderViewBinder(CartAdapter.CartAdapterListener listener) {
    this.listener = listener;
  }

  @Override
  public SupportedTypes<? extends RxChainEntry> getSupportedTypes() {
    return SupportedTypes.newBuilder().add(RxChainEntry.class).build();
  }

  @Override
  public RxHeaderViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
    return new RxHeaderViewHolder(CartMedicineSuggestedItemBinding.inflate(inflater, parent, false));
  }

  @Override
  public void bindViewHolder(RxHeaderViewHolder holder, @NonNull RxChainEntry item) {
    holder.bind(item);
  }

  class RxHeaderViewHolder extends BinderViewHolder {
    private final CartMedicineSuggestedItemBinding binding;
    private Resources resources;

    RxHeaderViewHolder(CartMedicineSuggestedItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      this.resources = itemView.getResources();
    }

    void bind(RxChainEntry item) {
      // Unlike the order-row binders, this code has no null or Rx.NULL check, so every entry bound
      // here must carry a real Rx.
      Rx rx = item.getRx();
      String customName = rx.getCustomDrugName();
      binding.txtCustomLabel.setText(rx.getCustomDrugName());
      // A blank custom name hides the label completely, so no empty line is left.
      binding.txtCustomLabel.setVisibility(StringUtils.isBlank(customName) ? View.GONE : View.VISIBLE);
      binding.txtMedicineName.setText(rx.getDrugLine1());
      binding.imgAddMedicine.setOnClickListener((v) -> onCustomDrugClick(item, v));

      // When offline, the add button is hidden and the offline marker is shown, so nothing can be
      // added. The state stays fixed until the row is bound again.
      boolean isOnline = NetworkChecker.isNetworkConnected(App.getAppContext());
      if (isOnline) {
        binding.cartItemOffline.setVisibility(View.GONE);
        binding.imgAddMedicine.setVisibility(View.VISIBLE);
      } else {
        binding.cartItemOffline.setVisibility(View.VISIBLE);
        binding.imgAddMedicine.setVisibility(View.GONE);
      }
    }

    private void onCustomDrugClick(RxChainEntry item, View view) {
      listener.onCustomDrugClicked(item);
    }
  };
}
