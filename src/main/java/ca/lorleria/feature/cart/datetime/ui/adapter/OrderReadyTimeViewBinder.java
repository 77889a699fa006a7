/*
 * Binds an Order to a pickup card. The card shows either the promised ready date and time or, when
 * the order has no promised date, a notice that the pharmacy will make contact. bind chooses
 * between the two layouts and clears the texts of the hidden one, so a recycled card shows nothing
 * left over. A ready date is either relative, counted in minutes from now, or absolute, parsed
 * from a date-time string; any other type leaves both fields at the unknown text.
 */
package ca.lorleria.feature.cart.datetime.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ui.binding.PickupCardBinding;

import ca.lorleria.App;
import ca.lorleria.network.api.data.Order;
import ca.lorleria.util.DateTimeUtils;
import ca.walmart.pharmacy.R;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

public class OrderReadyTimeViewBinder implements TypeViewBinder<OrderReadyTimeViewBinder.ReadyTimeViewHolder, Order> {

    @Override
    public SupportedTypes<? extends Order> getSupportedTypes() {
        return SupportedTypes.newBuilder()
                .add(Order.class)
                .build();
    }

    @Override
    public void bindViewHolder(final ReadyTimeViewHolder holder, @NonNull Order order) {
        holder.bind(order);
    }

    @Override
    public ReadyTimeViewHolder createViewHolder(final ViewGroup parent, final LayoutInflater inflater) {
        PickupCardBinding binding = PickupCardBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ReadyTimeViewHolder(binding);
    }

    class ReadyTimeViewHolder extends BinderViewHolder {

        private final PickupCardBinding binding;

        ReadyTimeViewHolder(PickupCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Order order) {
            // Strings and the date pattern come from the application context, while the time
            // pattern and the relative formatting use the row's own context and resources.
            Context context = App.getAppContext();
            if (order.getNoPromisedReadyDate()) {
                binding.pickupDatetimeLayout.setVisibility(View.GONE);
                binding.dateText.setText(null);
                binding.timeText.setText(null);
                binding.alertNoPromiseCard.setVisibility(View.VISIBLE);
                binding.alertNoPromiseText.setText(R.string.cart_pickup_pharmacy_will_contact_you_when_order_is_ready);
            }
            else {
                binding.alertNoPromiseCard.setVisibility(View.GONE);
                binding.pickupDatetimeLayout.setVisibility(View.VISIBLE);

                // Both fields default to the unknown text, which stays when the ready date type is
                // neither Relative nor Absolute (compared ignoring case).
                String date = context.getString(R.string.common_unknown);
                String time = context.getString(R.string.common_unknown);
                // For example, a card bound at 23:30 with an offset of 90 minutes shows the next
                // day's date; the time text is left to the order's own formatter for the same
                // offset.
                if (order.getReadyDateType().equalsIgnoreCase("Relative")) {
                    // The date comes from the current date and time moved forward by the
                    // offset minutes.
                    date = LocalDateTime.now().plusMinutes(order.getReadyDateRelativeMinutesFromNow())
                            .format(DateTimeFormatter.ofPattern(context.getString(R.string.date_format_day_month)));
                    time = order.getFormattedRelativeMinutesFromNow(
                            order.getReadyDateRelativeMinutesFromNow(), itemView.getResources());
                }
                else if (order.getReadyDateType().equalsIgnoreCase("Absolute")) {
                    // LocalDateTime.parse expects the ISO local date-time form, so the string must
                    // hold a date and a time with no offset or zone; any other form throws
                    // DateTimeParseException and stops the bind.
                    LocalDateTime dateTime = LocalDateTime.parse(order.getReadyDateAbsoluteDate());

                    LocalDate localDate = dateTime.toLocalDate();
                    LocalTime localTime = dateTime.toLocalTime();

                    String pattern = DateTimeUtils.getTimePattern(itemView.getContext());

                    date = localDate.format(DateTimeFormatter.ofPattern(context.getString(R.string.date_format_day_month)));
                    time = localTime.format(DateTimeFormatter.ofPattern(pattern));
                }

                binding.dateText.setText(date);
                binding.timeText.setText(time);
                // The alert text is cleared so that only the date-time block holds content in this
                // state.
                binding.alertNoPromiseText.setText(null);
            }
        }
    }
}
