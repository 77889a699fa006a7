/*
 * Binds the store header card row and turns its two taps into HomeActionListener calls. Tapping
 * the card container calls onStatementClicked with the item's name and subtitle. Tapping the
 * dismiss icon calls onStatementBulletinDismissed with its name and id. Both handlers do nothing
 * when the listener is null.
 */
package ca.lorleria.feature.home.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ui.binding.HomeAccountStatementBinding;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

class StoreHeaderViewBinder implements TypeViewBinder<StoreHeaderViewBinder.ViewHolder, StoreHeaderItem> {

    private HomeAdapter.HomeActionListener listener;

    StoreHeaderViewBinder(HomeAdapter.HomeActionListener listener) {
        this.listener = listener;
    }

    @Override
    public SupportedTypes<? extends StoreHeaderItem> getSupportedTypes() {
        return SupportedTypes.newBuilder().add(StoreHeaderItem.class).build();
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, @NonNull StoreHeaderItem model) {
        viewHolder.bind(model);
    }

    @Override
    public StoreHeaderViewBinder.ViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // The inflater argument is not used; inflation uses the parent's context without attaching
        // to the parent.
        return new ViewHolder(HomeAccountStatementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class ViewHolder extends BinderViewHolder {

        private final HomeAccountStatementBinding binding;

        public ViewHolder(HomeAccountStatementBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onFirstClick(StoreHeaderItem item, View view) {
            if (listener != null) {
                listener.onStatementClicked(item.getName(), item.getSubtitle());
            }
        }

        private void onSecondClick(StoreHeaderItem item, View view) {
            if (listener != null) {
                listener.onStatementBulletinDismissed(item.getName(), item.getId());
            }
        }

        void bind(StoreHeaderItem item) {
            // The listeners are replaced on every bind, so a recycled holder acts on the item it
            // now shows rather than the one it showed before.
            binding.accountStatementContainer.setOnClickListener(v -> onFirstClick(item, v));
            binding.icDismissBtn.setOnClickListener(v -> onSecondClick(item, v));
        }
    }
}
