/*
 * Shows a Store as a selectable row. It reuses StoreItemViewHolder inside a
 * PharmacySelectedItemBinding layout. Clicks on the container report the store last bound to a
 * HomeAdapter.HomeActionListener, and nothing is reported when that listener is null.
 */
package ca.lorleria.feature.home.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ca.lorleria.feature.pharmacy.ui.helpers.StoreItemViewHolder;
import ca.lorleria.network.api.data.Store;

import ui.binding.PharmacySelectedItemBinding;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

class StoreBinder implements TypeViewBinder<StoreBinder.StoreViewHolder, Store> {

    private HomeAdapter.HomeActionListener listener;

    StoreBinder(HomeAdapter.HomeActionListener listener) {
        this.listener = listener;
    }

    @Override
    public SupportedTypes<? extends Store> getSupportedTypes() {
        return SupportedTypes.newBuilder()
                .add(Store.class)
                .build();
    }

    @Override
    public void bindViewHolder(StoreViewHolder holder, @NonNull Store item) {
        holder.bindStore(item);
    }

    @Override
    public StoreViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new StoreViewHolder(PharmacySelectedItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        ));
    }

    class StoreViewHolder extends BinderViewHolder {

        /**
         * Set on each bind and read when a click happens, so reused holders report their current
         * store.
         */
        private Store store;

        private StoreItemViewHolder storeItemViewHolder;

        StoreViewHolder(final PharmacySelectedItemBinding binding) {
            super(binding.getRoot());
            // StoreItemViewHolder draws the store details inside binding.pharmacyListItem. This
            // holder only tracks the store and handles clicks.
            storeItemViewHolder = new StoreItemViewHolder(binding.pharmacyListItem, true, false);

            // The listener goes on the container, so the whole row responds to clicks, and it is
            // attached once at creation.
            binding.container.setOnClickListener(this::onStoreClick);
        }

        void bindStore(Store store) {
            this.store = store;

            storeItemViewHolder.bind(store);
        }

        void notifyStoreClick() {
            // A null listener makes the click do nothing.
            if (listener != null) {
                listener.onStoreSelected(store);
            }
        }

        private void onStoreClick(final View view) {
            notifyStoreClick();
        }
    }
}
