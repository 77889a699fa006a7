/*
 * Shows a pharmacy's operating hours in a RecyclerView, one row per HoursOfOperation. setItems
 * replaces the list, orders entries whose day type is Custom by date, and remembers the pharmacy
 * name. Each row holder then passes its entry and that name to StoreHoursStatus, which supplies
 * the day label, the hours text and an optional highlight color. clearItems and setItems both
 * redraw the whole list.
 */
package ca.lorleria.feature.pharmacy.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.network.api.data.HoursOfOperation;
import ca.lorleria.util.DateTimeUtils;
import ca.lorleria.util.StringUtils;

import pharmacy.hours.StoreHoursStatus;

import ui.binding.WorkingHoursItemBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.threeten.bp.LocalDate;

public final class HoursAdapter extends RecyclerView.Adapter<HoursAdapter.HoursViewHolder>  {
    private final List<HoursOfOperation> items = new ArrayList<>();
    /**
     * Read by every row holder at bind time. It stays null until the first setItems call, and
     * clearItems does not reset it.
     */
    private String pharmacyName = null;


    /** Clears items from adapter and notifies UI */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds items to the adapter
     *
     * Sorts Custom days before adding if there are any
     * @param hours collection
     */
    public void setItems(List<HoursOfOperation> hours, final String pharmacyName) {

        items.clear();
        // Sorting works in place on the caller's list before it is copied, so the caller also sees
        // the new order. An empty list skips sorting and leaves the adapter empty.
        if(!hours.isEmpty()){
            // sort custom hours before adding
            Collections.sort(hours, new Comparator<HoursOfOperation>() {
                        @Override
                        public int compare(HoursOfOperation hours1, HoursOfOperation hours2) {
                            // Only a pair of two Custom entries is ever ordered; any pair that
                            // includes another day type compares as equal. The match ignores case,
                            // so "custom" also counts.
                            if(!hours1.getOperatingDayType().equalsIgnoreCase("Custom")) return 0;
                            if(!hours2.getOperatingDayType().equalsIgnoreCase("Custom")) return 0;
                            LocalDate d1 = DateTimeUtils.parseDate(hours1.getOperatingDate());
                            LocalDate d2 = DateTimeUtils.parseDate(hours2.getOperatingDate());
                            // If either date parses to null, the pair compares as equal, so those
                            // entries are not reordered against each other.
                            if(d1 == null || d2 == null) return 0;
                            // Orders dates ascending: when d1 is later than d2 the result is 1,
                            // which places d1 after d2.
                            if(d1.isEqual(d2)) return 0;
                            if(d1.isAfter(d2)) return 1;
                            return -1;
                        }
                    });
        }
        items.addAll(hours);
        // Set before notifyDataSetChanged so that the rows rebound by that call use the new name.
        this.pharmacyName = pharmacyName;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(HoursViewHolder hoursViewHolder, int i) {
        final HoursOfOperation item = items.get(i);
        hoursViewHolder.bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public HoursAdapter.HoursViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches the row itself; the
        // parent supplies only the layout params.
        return new HoursViewHolder(WorkingHoursItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    /**
     * Not static, so bind can read the adapter's pharmacyName.
     */
    class HoursViewHolder extends RecyclerView.ViewHolder {
        private final WorkingHoursItemBinding binding;

        HoursViewHolder(WorkingHoursItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(HoursOfOperation item) {
            Resources resources = itemView.getResources();
            // The status is recomputed on every bind from the item and the adapter-wide
            // pharmacyName, so a later setItems with a new name changes every row.
            StoreHoursStatus status = StoreHoursStatus.fromOperation(itemView.getContext(), item, pharmacyName, resources, true);

            // Boxed Integer, so null can mean no highlight. A non-null value is a color resource
            // id, resolved against the current theme.
            Integer resDrawable = status.getSelectedColorRes();

            // When no color resource is returned, the container background is cleared.
            if(resDrawable != null){
                binding.container.setBackgroundColor(resources.getColor(resDrawable, itemView.getContext().getTheme()));
            } else {
                // Needed because holders are recycled: without this, a row could keep the
                // highlight color of a row bound earlier.
                binding.container.setBackground(null);
            }

            binding.workingHoursDay.setText(status.getDayText());
            // Falls back to the sub-status text when the hours range is blank, so a day with no
            // range shows its status message instead of an empty line.
            binding.workingHours.setText(!StringUtils.isBlank(status.getHoursRange()) ? status.getHoursRange() : status.getSubStatusText());
        }
    }
}
