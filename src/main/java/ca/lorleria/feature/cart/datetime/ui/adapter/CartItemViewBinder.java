package ca.lorleria.feature.cart.datetime.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ui.binding.CartPickupItemBinding;

import ca.lorleria.network.api.data.Rx;
import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

/**
 * Binds one cart row. OrderRxItem is also registered, so prescription lines reuse this layout and
 * additionally get a drug name.
 */
public class CartItemViewBinder implements TypeViewBinder<CartItemViewBinder.CartItemViewHolder, app.order.OrderLine> {

    @Override
    public SupportedTypes<? extends app.order.OrderLine> getSupportedTypes() {
        return SupportedTypes.newBuilder()
                .add(app.order.OrderLine.class)
                .add(app.order.OrderRxItem.class)
                .build();
    }

    CartItemViewBinder() {}

    @Override
    public void bindViewHolder(final CartItemViewHolder holder, @NonNull app.order.OrderLine item) {
        holder.bind(item);
    }

    @Override
    public CartItemViewHolder createViewHolder(final ViewGroup parent, final LayoutInflater inflater) {
        CartPickupItemBinding binding = CartPickupItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new CartItemViewHolder(binding);
    }

    class CartItemViewHolder extends BinderViewHolder {

        private final CartPickupItemBinding binding;

        CartItemViewHolder(@NonNull CartPickupItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(app.order.OrderLine item) {
            Resources resources = itemView.getResources();

            boolean isRxItem = item instanceof app.order.OrderRxItem;
            if (isRxItem) {
                app.order.OrderRxItem rxItem = (app.order.OrderRxItem) item;

                // The drug name falls back to the order item's description when no Rx is matched.
                // Rx.NULL is treated the same as null.
                String drugName = rxItem.getOrderItem().getDescription();
                Rx rx = rxItem.getRx();
                if (rx != null && rx != Rx.NULL) {
                    drugName = rx.getDrugLine1();
                }

                // Transfer items wrap the name in the transfer template, after the Rx lookup.
                if (rxItem.getOrderItem().getItemType().equalsIgnoreCase("TransferRx")) {
                    drugName = resources.getString(R.string.transfer_text_template, drugName);
                }
                binding.medicineName.setText(drugName);
                binding.medicineName.setVisibility(View.VISIBLE);
            }
            else {
                // Non-Rx lines clear and hide the name so a recycled row keeps no earlier drug
                // name.
                binding.medicineName.setText(null);
                binding.medicineName.setVisibility(View.GONE);
            }

            // Invalid orders show not-refillable in the danger color. Rx items with one of the
            // four pharmacist or expired values show pending. "Ok" only sets the color and leaves
            // the text unset, and every other case gets an empty status.
            String status = null;
            if (!item.getOrder().isValid()) {
                status = resources.getString(R.string.cart_pickup_status_not_refillable);
                binding.status.setTextColor(resources.getColor(R.color.color_danger));
            }
            else if (isRxItem) {
                app.order.OrderRxItem rxItem = (app.order.OrderRxItem) item;

                // the refillability of the matched prescription wins over the order item's
                String refillability = rxItem.getOrderItem().getRefillability();
                Rx rx = rxItem.getRx();
                if (rx != null && rx != Rx.NULL) {
                    refillability = rxItem.getRx().getRefillability();
                }

                // refillability must not be null here, or equalsIgnoreCase throws
                // NullPointerException.
                if (refillability.equalsIgnoreCase("Ok")) {
                    binding.status.setTextColor(resources.getColor(R.color.color_secondary));
                }
                else if (refillability.equalsIgnoreCase("OkPharmacistMayExtendRx") ||
                        refillability.equalsIgnoreCase("OkPharmacistMustContactDoctor") ||
                        refillability.equalsIgnoreCase("ExpiredPharmacistMayExtendRx") ||
                        refillability.equalsIgnoreCase("ExpiredPharmacistMustContactDoctor")) {
                    status = resources.getString(R.string.cart_pickup_status_pending);
                    binding.status.setTextColor(resources.getColor(R.color.color_warning));
                }
                else {
                    status = "";
                }
            }
            else {
                status = "";
            }

            binding.status.setText(status);
            binding.status.setVisibility(StringUtils.isBlank(status) ? View.GONE : View.VISIBLE);

            String note = item.getOrderItem().getComment();
            // The note text is always set, even for a blank comment, and is then hidden by
            // visibility.
            binding.note.setText(itemView.getResources().getString(R.string.cart_note, note));
            binding.note.setVisibility(StringUtils.isBlank(note) ? View.GONE : View.VISIBLE);
        }
    }
}
