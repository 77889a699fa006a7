/*
 * Renders the delivery-to card in the cart: a recipient address and an earliest delivery date. The
 * address is the guest placeholder when there is no patient or no first address line, and
 * otherwise the patient's delivery address from the alternate addresses or, failing that, the
 * patient's own address. The date line reads "today" or a formatted date from
 * ReadyDateUtils.earliestReadyDateTime. When the order has no promised ready date, the date is
 * replaced by an alert card.
 */
package ca.lorleria.feature.cart.datetime.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.network.api.data.Order;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientAddress;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.ReadyDateUtils;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.TextFormatUtils;
import ca.lorleria.util.ViewUtils;
import ca.walmart.pharmacy.R;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import ui.binding.CartDeliverToItemBinding;

public class DeliveryInfoViewBinder implements TypeViewBinder<DeliveryInfoViewBinder.DeliveryInfoViewHolder, DeliveryInfoViewBinder.DeliveryInfo> {
    @Override
    public SupportedTypes<? extends DeliveryInfo> getSupportedTypes() {
        return SupportedTypes.newBuilder()
                .add(DeliveryInfo.class)
                .build();
    }

    /**
     * The constructor is package-private, so only code in this package, such as
     * CartDeliveryAdapter, can create the binder.
     */
    DeliveryInfoViewBinder() {
    }

    @Override
    public void bindViewHolder(DeliveryInfoViewHolder holder, @NonNull DeliveryInfo item) {
        holder.bind(holder.itemView.getResources(), item);
    }

    @Override
    public DeliveryInfoViewHolder createViewHolder(ViewGroup viewGroup, LayoutInflater layoutInflater) {
        return new DeliveryInfoViewHolder(CartDeliverToItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }


    /**
     * Groups the three values the card needs into one list item, so the adapter can route it to
     * this binder by class. Order and store are required and patient may be null, which selects
     * the guest layout.
     */
    public static class DeliveryInfo {
        Order order;
        Store store;
        Patient patient;

        public DeliveryInfo(@NonNull Order order, @NonNull Store store, @Nullable Patient patient) {
            this.order = order;
            this.store = store;
            this.patient = patient;
        }
    }


    class DeliveryInfoViewHolder extends BinderViewHolder {

        private final CartDeliverToItemBinding binding;

        DeliveryInfoViewHolder(CartDeliverToItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        void bind(Resources res, DeliveryInfo wrapper) {
            Context context = itemView.getContext();

            Patient patient = wrapper.patient;
            // A patient with a blank first address line is treated the same as no patient. The
            // second street and city lines are cleared so that a recycled view shows nothing from
            // the previous row.
            if (patient == null || StringUtils.isBlank(patient.getAddress1())) {
                binding.deliverToName.setText(res.getString(R.string.cart_delivery_guest_address));
                binding.deliverToStreet.setText(R.string.cart_delivery_guest_info);
                binding.deliverToStreet2.setText(null);
                binding.deliverToCity.setText(null);
            } else {
                binding.deliverToName.setText(patient.getFullName());
                // findDeliveryAddress is only consulted when the alternate address list is
                // non-null. A null result from either check falls back to the address fields on
                // the patient.
                PatientAddress patientAddress = patient.getAlternateAddresses() != null ?
                        PatientAddress.findDeliveryAddress(patient.getAlternateAddresses()) : null;
                if (patientAddress != null) {
                    binding.deliverToStreet.setText(patientAddress.getAddress1());
                    binding.deliverToStreet2.setText(patientAddress.getAddress2());
                    binding.deliverToCity.setText(TextFormatUtils.joinCityProvincePostal(patientAddress.getCity(),
                            patientAddress.getProvince(), patientAddress.getPostalCode()));
                } else {
                    binding.deliverToStreet.setText(patient.getAddress1());
                    binding.deliverToStreet2.setText(patient.getAddress2());
                    binding.deliverToCity.setText(TextFormatUtils.joinCityProvincePostal(patient.getCity(),
                            patient.getProv(), patient.getPostalCode()));
                }
            }

            // Runs after both branches, so the second street line's visibility always matches the
            // text just set there, including the cleared guest case.
            binding.deliverToStreet2.setVisibility(ViewUtils.getVisibilityForString(binding.deliverToStreet2.getText().toString()));

            // set the delivery date
            Order order = wrapper.order;
            LocalDateTime earliestReadyDateTime = ReadyDateUtils.earliestReadyDateTime(order, wrapper.store);
            // Only the calendar dates are compared. For example, an earliest ready time of 18:00
            // today gives the "today" string, while 09:00 tomorrow gives the other string with the
            // date formatted by the full day-month pattern.
            String deliveryDateText = LocalDateTime.now().toLocalDate().equals(earliestReadyDateTime.toLocalDate()) ?
                    res.getString(R.string.cart_delivery_deliver_on_or_after_today) :
                    res.getString(R.string.cart_delivery_deliver_on_or_after_x, earliestReadyDateTime.format(DateTimeFormatter.ofPattern(context.getString(R.string.date_format_full_day_month))));

            // With no promised ready date, the computed text is not used: the date line is hidden
            // and cleared and the alert card is shown. Both branches set every view so that
            // recycled holders do not keep stale state.
            if (order.getNoPromisedReadyDate()) {
                binding.deliveryDate.setVisibility(View.GONE);
                binding.deliveryDate.setText(null);
                binding.alertNoPromiseDateCard.setVisibility(View.VISIBLE);
                binding.alertNoPromiseDateText.setText(R.string.cart_delivery_pharmacy_will_contact_you_when_order_is_ready);
            } else {
                binding.deliveryDate.setVisibility(View.VISIBLE);
                binding.deliveryDate.setText(deliveryDateText);
                binding.alertNoPromiseDateCard.setVisibility(View.GONE);
                binding.alertNoPromiseDateText.setText(null);
            }
        }

    }
}
