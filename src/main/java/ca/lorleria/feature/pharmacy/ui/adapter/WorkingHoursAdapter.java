/*
 * Shows a store's opening hours one row per HoursOfOperation entry in a RecyclerView. setHours
 * replaces the list together with the time zone and the highlight flag, and clearHours empties it.
 * Both then rebind every row. Each HoursViewHolder turns its entry into a StoreHoursStatus using
 * the adapter's current timeZoneId, and takes from it the day label, the hours text and an
 * optional highlight color. Because rows read timeZoneId from the adapter when they bind, the time
 * zone and the list must be set together, as setHours does.
 */
package ca.lorleria.feature.pharmacy.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.network.api.data.HoursOfOperation;
import ca.lorleria.util.StringUtils;

import pharmacy.hours.StoreHoursStatus;
import ui.binding.WorkingHoursItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class WorkingHoursAdapter extends RecyclerView.Adapter<WorkingHoursAdapter.HoursViewHolder> {

    /**
     * Owned by the adapter. Callers' lists are copied in, so a caller changing its own list later
     * does not change the row count behind the adapter's back.
     */
    private final List<HoursOfOperation> hours = new ArrayList<>();
    /**
     * Null until the first setHours call and left unchanged by clearHours. Inner holders read it
     * on each bind.
     */
    private String timeZoneId = null;
    private boolean highlightToday;

    /**
     * A full data-set change is signalled because every row goes away at once.
     */
    public void clearHours() {
        hours.clear();
        notifyDataSetChanged();
    }

    /**
     * The contents of list are copied in, replacing the old entries. Passing null for list throws
     * from addAll after the old entries are already cleared.
     */
    public void setHours(List<HoursOfOperation> list, String timeZoneId, boolean highlightToday) {
        hours.clear();
        hours.addAll(list);

        this.timeZoneId = timeZoneId;
        this.highlightToday = highlightToday;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(HoursViewHolder holder, int position) {
        // The highlight flag is passed in, while timeZoneId is read by the holder from the
        // adapter's field.
        holder.bindHours(hours.get(position), highlightToday);
    }

    @Override
    public int getItemCount() {
        return hours.size();
    }

    @Override
    public HoursViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HoursViewHolder(
                WorkingHoursItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    class HoursViewHolder extends RecyclerView.ViewHolder {

        private final WorkingHoursItemBinding binding;

        HoursViewHolder(WorkingHoursItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindHours(HoursOfOperation hours, boolean highightToday) {
            final Resources resources = itemView.getResources();
            final StoreHoursStatus status = StoreHoursStatus.fromOperation(itemView.getContext(), hours, timeZoneId, resources, highightToday);

            // A null value means no selected color. The container background is then cleared.
            Integer backgroundColorRes = status.getSelectedColorRes();
            if (backgroundColorRes != null) {
                final int selectedColor = resources.getColor(backgroundColorRes, itemView.getContext().getTheme());
                binding.container.setBackgroundColor(selectedColor);
            } else {
                // Clearing matters because rows are recycled: a row that once showed today's
                // highlight would keep it otherwise.
                binding.container.setBackground(null);
            }

            binding.workingHoursDay.setText(status.getDayText());
            // Falls back to the sub-status text when there is no hours range
            binding.workingHours.setText(!StringUtils.isBlank(status.getHoursRange()) ? status.getHoursRange() : status.getSubStatusText());
        }

    }
}
