/*
 * Renders a Store row as a pharmacy heading with its name, a joined address line, an offline
 * notice and an underlined "remove all" button. The holder keeps the bound store so that the
 * button's click can report it through onRemoveStore on the shared cart listener.
 */
package ca.lorleria.feature.cart.ui.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import ca.lorleria.App;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.AccessibilityInfoType;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.NetworkChecker;
import ca.lorleria.util.TextFormatUtils;
import ca.walmart.pharmacy.R;

import ui.binding.CartPharmacyItemBinding;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

public class StoreViewBinder implements TypeViewBinder<StoreViewBinder.StoreViewHolder, Store> {
  private CartAdapter.CartAdapterListener listener;

  public StoreViewBinder(CartAdapter.CartAdapterListener listener) {
    this.listener = listener;
  }

  @Override
  public SupportedTypes<? extends Store> getSupportedTypes() {
    return SupportedTypes.newBuilder().add(Store.class).build();
  }

  @Override
  public StoreViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
    return new StoreViewHolder(CartPharmacyItemBinding.inflate(inflater, parent,false));
  }

  @Override
  public void bindViewHolder(StoreViewHolder holder, @NonNull Store store) {
    holder.bind(store);
  }

  class StoreViewHolder extends BinderViewHolder {
    /**
     * Replaced on every bind, so a click always reports the store currently shown in this holder.
     */
    private Store store;
    private final CartPharmacyItemBinding binding;

    StoreViewHolder(CartPharmacyItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;

      Button button = binding.removeAll;
      // Paint flags persist on the view, so adding the underline once per holder is enough across
      // later binds.
      button.setPaintFlags(button.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    void bind(Store store) {
      this.store = store;

      boolean isOnline = NetworkChecker.isNetworkConnected(App.getAppContext());
      binding.txtPharmacyName.setText(store.getName());
      // The street, city and province parts are combined by joinThreeParts.
      binding.txtPharmacyAddress.setText(TextFormatUtils.joinThreeParts(store.getAddress1(), store.getCity(), store.getProvince()));
      // "Remove all" is hidden while the device is offline. The offline notice follows the store's
      // own flag, not the device's connection.
      binding.removeAll.setVisibility(isOnline ? View.VISIBLE : View.GONE);
      binding.txtPharmacyOffline.setVisibility(store.getIsOffline() ? View.VISIBLE : View.GONE);
      binding.removeAll.setOnClickListener(this::onRemoveClick);

      //Accessibility
      String hint = itemView.getContext().getString(R.string.acc_remove_all_orders_label_x, store.getName());
      AccessibilityUtils.setAccessibilityInfo(binding.removeAll, hint, AccessibilityInfoType.INFO_TEXT);
    }

    private void onRemoveClick(View view) {
      dispatchRemove();
    }

    private void dispatchRemove() {
      // This null guard means nothing is dispatched before the first bind or when no listener was
      // given.
      if (listener != null && store != null) {
        listener.onRemoveStore(store);
      }
    }
  }
}
