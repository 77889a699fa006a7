package ca.lorleria.feature.cart.datetime.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ui.binding.PrescriptionHeaderItemBinding;

import ca.walmart.pharmacy.R;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

/**
 * Shows the prescription count header. It is registered for Integer, so every Integer placed in
 * the cart list is shown through this binder.
 */
public class PrescriptionCountViewBinder implements TypeViewBinder<PrescriptionCountViewBinder.PrescriptionCountViewHolder, Integer> {

    @Override
    public SupportedTypes<? extends Integer> getSupportedTypes() {
        return SupportedTypes.newBuilder()
                .add(Integer.class)
                .build();
    }

    PrescriptionCountViewBinder() {}

    @Override
    public void bindViewHolder(final PrescriptionCountViewHolder holder, @NonNull Integer rxCount) {
        // The count is the format argument of cart_pickup_prescriptions. For example, 3 fills the
        // placeholder with 3.
        holder.bindCount(holder.itemView.getResources(), rxCount);
    }

    @Override
    public PrescriptionCountViewHolder createViewHolder(final ViewGroup parent, final LayoutInflater inflater) {
        // The view is not attached to the parent here, because RecyclerView adds item views
        // itself.
        PrescriptionHeaderItemBinding binding = PrescriptionHeaderItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new PrescriptionCountViewHolder(binding);
    }

    class PrescriptionCountViewHolder extends BinderViewHolder {

        private final PrescriptionHeaderItemBinding binding;

        PrescriptionCountViewHolder(PrescriptionHeaderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindCount(Resources resources, Integer rxCount) {
            binding.txtPerscriptions.setText(resources.getString(R.string.cart_pickup_prescriptions, rxCount));
        }
    }
}
