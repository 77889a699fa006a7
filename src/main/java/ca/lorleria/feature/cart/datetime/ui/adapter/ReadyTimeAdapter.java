/*
 * Lists selectable pickup time slots as radio-button rows and reports the slot the user picks.
 * setTimes replaces the list. Each row's bind shows the slot's time, checks the radio button from
 * the TimeItem's selected flag and sets an accessibility description. The selection is kept in the
 * TimeItem objects themselves. A tap clears the flag on every item, sets it on the tapped one,
 * redraws all rows and then calls the TimeSelectionListener.
 */
package ca.lorleria.feature.cart.datetime.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.DateTimeDialogItemBinding;

import ca.lorleria.network.api.data.ReadyTime;
import ca.lorleria.util.DateTimeUtils;
import ca.walmart.pharmacy.R;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import slots.TimeItem;

public final class ReadyTimeAdapter extends RecyclerView.Adapter<ReadyTimeAdapter.ReadyTimeSlotViewHolder> {

    /**
     * Called on each tap with the newly selected slot; it must be non-null because the click
     * handler calls it without a check.
     */
    private TimeSelectionListener listener;
    private final List<TimeItem> items;

    public ReadyTimeAdapter(TimeSelectionListener listener) {
        this.listener = listener;
        items = new ArrayList<>();
    }

    /**
     * The list holds the same TimeItem objects the caller passed, so selecting a row also changes
     * the selected flag on the caller's objects.
     */
    public void setTimes(List<TimeItem> times) {
        items.clear();
        items.addAll(times);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ReadyTimeSlotViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ReadyTimeSlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReadyTimeSlotViewHolder(DateTimeDialogItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    class ReadyTimeSlotViewHolder extends RecyclerView.ViewHolder {

        private final DateTimeDialogItemBinding binding;
        /**
         * The slot last bound to this holder; the click handler reads it, so a recycled holder
         * selects the slot it currently shows.
         */
        private TimeItem timeSlot;

        ReadyTimeSlotViewHolder(DateTimeDialogItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Relative times use ReadyTime's own formatting. Every other date type is parsed as an ISO
         * local time and formatted with the DateTimeUtils pattern; for example, 14:30 with a
         * pattern of h:mm a shows as 2:30 PM.
         */
        private String formatTime(ReadyTime time, Resources resources) {
            if (time.getDateType().equalsIgnoreCase("Relative")) {
                return time.getFormattedRelativeMinutesFromNow(resources);
            } else {
                String pattern = DateTimeUtils.getTimePattern(itemView.getContext());
                LocalTime localTime = LocalTime.parse(time.getAbsoluteTime());
                return localTime.format(DateTimeFormatter.ofPattern(pattern));
            }
        }

        void bind(TimeItem timeItem) {
            this.timeSlot = timeItem;
            binding.radioBtn.setChecked(timeItem.isSelected());
            String date = formatTime(timeItem.getTime(), itemView.getResources());

            binding.txtDate.setText(date);

            // The content description wraps the shown time in the selected or unselected template,
            // so a screen reader reads out the state along with the time.
            String accText;
            if (timeItem.isSelected()) {
                accText = itemView.getResources().getString(R.string.acc_selected, binding.txtDate.getText());
                itemView.setContentDescription(accText);
            }
            else {
                accText = itemView.getResources().getString(R.string.acc_unselected, binding.txtDate.getText());
                itemView.setContentDescription(accText);
            }
            itemView.setContentDescription(accText);

            // The row and its radio button get the same listener, so tapping either one selects
            // the slot.
            itemView.setOnClickListener(clickListener);
            binding.radioBtn.setOnClickListener(clickListener);
        }

        // single choice: clear every slot, select this one and report it
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (TimeItem time : items) {
                    time.setSelected(false);
                }
                timeSlot.setSelected(true);
                // A full refresh is needed because the row that was selected before, wherever it
                // is in the list, must be redrawn unchecked.
                notifyDataSetChanged();
                // The listener runs after the flags are updated, so at that point only this slot
                // is marked selected.
                listener.onTimeSelected(timeSlot);
            }
        };
    }

    public interface TimeSelectionListener {
        void onTimeSelected(TimeItem timeItem);
    }
}
