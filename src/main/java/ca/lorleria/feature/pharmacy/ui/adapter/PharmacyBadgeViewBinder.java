/*
 * Lets a ViewBinderAdapter render LinkedPharmacyHeader items. The adapter routes items here by the
 * type declared in getSupportedTypes, asks createViewHolder for a holder that inflates the
 * linked-header row, and calls bindViewHolder to fill in the header text for each item.
 */
package ca.lorleria.feature.pharmacy.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import header.LinkedPharmacyHeader;

import ui.binding.PharmacyLinkedHeaderItemBinding;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

/** Binds {@link LinkedPharmacyHeader} view */
public class PharmacyBadgeViewBinder implements TypeViewBinder<PharmacyBadgeViewBinder.PharmacyBadgeViewHolder, LinkedPharmacyHeader> {

    @Override
    public SupportedTypes<? extends LinkedPharmacyHeader> getSupportedTypes() {
        return SupportedTypes.newBuilder().add(LinkedPharmacyHeader.class).build();
    }

    @Override
    public void bindViewHolder(
            PharmacyBadgeViewHolder viewHolder, @NonNull LinkedPharmacyHeader headerItem) {
        viewHolder.bind(headerItem);
    }

    @Override
    public PharmacyBadgeViewHolder createViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
        // The layoutInflater argument is not used; a new inflater is built from the parent's
        // context. The row is inflated unattached because RecyclerView attaches it itself.
        return new PharmacyBadgeViewHolder(PharmacyLinkedHeaderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class PharmacyBadgeViewHolder extends BinderViewHolder {

        private final PharmacyLinkedHeaderItemBinding binding;

        PharmacyBadgeViewHolder(PharmacyLinkedHeaderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(LinkedPharmacyHeader headerItem) {
            // Only the header text is bound; nothing else in the row changes from one item to the
            // next.
            binding.txtHeader.setText(headerItem.getHeaderRes());
        }
    }
}
