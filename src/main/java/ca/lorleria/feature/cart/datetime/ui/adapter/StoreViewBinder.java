/*
 * Shows a pharmacy row for Store items in the checkout summary list, matched by class through
 * SupportedTypes. Binding sets the store name and then passes the name view to
 * AccessibilityUtils.setHeading.
 */
package ca.lorleria.feature.cart.datetime.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.AccessibilityUtils;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

import ui.binding.ViewCheckoutSummaryPharmacyItemBinding;

/**
 * Only Store instances are routed here. The layout is inflated with the inflater supplied by the
 * binder adapter, not the parent's context.
 */
public class StoreViewBinder implements TypeViewBinder<StoreViewBinder.StoreViewHolder, Store> {
    @Override
    public SupportedTypes<? extends Store> getSupportedTypes() {
        return SupportedTypes.newBuilder()
                .add(Store.class)
                .build();
    }

    @Override
    public void bindViewHolder(StoreViewHolder holder, @NonNull Store item) {
        holder.bind(item);
    }

    @Override
    public StoreViewHolder createViewHolder(ViewGroup viewGroup, LayoutInflater layoutInflater) {
        return new StoreViewHolder(ViewCheckoutSummaryPharmacyItemBinding.inflate(layoutInflater, viewGroup, false));
    }


    class StoreViewHolder extends BinderViewHolder {

        private final ViewCheckoutSummaryPharmacyItemBinding binding;

        StoreViewHolder(ViewCheckoutSummaryPharmacyItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        void bind(Store store) {
            binding.pharmacyName.setText(store.getName());
            // Runs on every bind, after the name is set, so recycled rows keep the same
            // accessibility treatment.
            AccessibilityUtils.setHeading(binding.pharmacyName);
        }
    }
}
