/*
 * Shows the dates the user can pick as a single-choice list of radio rows. Each row parses its
 * date string, formats it with a localized day-month pattern and sets an accessibility description
 * that says whether it is selected. Tapping a row or its radio button clears the selected flag on
 * every DateItem, marks the tapped one, rebinds all rows and then tells the listener. Selection
 * therefore lives on the DateItem objects themselves, not in the adapter.
 */
package ca.lorleria.feature.cart.datetime.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ca.walmart.pharmacy.R;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import slots.DateItem;

import ui.binding.DateTimeDialogItemBinding;

public final class DateAdapter extends RecyclerView.Adapter<DateAdapter.DateViewHolder> {
    private final List<DateItem> items = new ArrayList<>();

    public interface DateSelectionListener {
        void onDateSelected(DateItem date);
    }

    private DateSelectionListener listener;

    public DateAdapter(DateSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * The DateItem objects are kept by reference, so selection changes made by clicks are visible
     * to whoever supplied them.
     */
    public void setItems(List<DateItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DateViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DateViewHolder(DateTimeDialogItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class DateViewHolder extends RecyclerView.ViewHolder {
        private final DateTimeDialogItemBinding binding;
        private DateItem date;

        DateViewHolder(DateTimeDialogItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        void bind(DateItem date) {
            this.date = date;
            Context context = itemView.getContext();
            binding.radioBtn.setChecked(date.isSelected());

            // The inner date string is parsed with LocalDateTime.parse, so it must be an ISO local
            // date-time; any other form throws DateTimeParseException while the row is being
            // bound.
            LocalDateTime dateTime = LocalDateTime.parse(date.getDate().getDate());

            binding.txtDate.setText(dateTime.format(DateTimeFormatter.ofPattern(context.getString(R.string.date_format_day_month))));

            // The content description wraps the formatted date text in a selected or unselected
            // string resource, so screen readers announce the selection state that the radio
            // button shows.
            String mDescription = date.isSelected() ? itemView.getResources().getString(R.string.acc_selected, binding.txtDate.getText()) :
                    itemView.getResources().getString(R.string.acc_unselected, binding.txtDate.getText());
            itemView.setContentDescription(mDescription);

            itemView.setOnClickListener(clickListener);
            binding.radioBtn.setOnClickListener(clickListener);
        }

        /**
         * One listener per holder, attached to both the row and the radio button. It uses the
         * holder's date field, set by the last bind, so a recycled holder always acts on the item
         * it currently shows. Clearing every item first is what keeps at most one date selected;
         * notifyDataSetChanged then updates the radio buttons before the listener hears about it.
         */
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                for (DateItem item : items) {
                    item.setSelected(false);
                }
                date.setSelected(true);
                notifyDataSetChanged();
                listener.onDateSelected(date);
            }
        };
    }
}
