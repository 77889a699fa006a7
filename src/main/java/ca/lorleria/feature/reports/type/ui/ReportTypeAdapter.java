/*
 * Shows report types as a list of radio rows and passes a tapped row's item to the listener given
 * at construction. setItems swaps in a new list and redraws every row. Each holder keeps the item
 * it last bound, so its click handler reports that item and checks its radio button. The adapter
 * records no selection itself, so any rebind, including refreshItem, clears the check again.
 */
package ca.lorleria.feature.reports.type.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.network.api.data.ReportSchemaItem;

import ui.binding.ChangeReportTypeBinding;

import java.util.ArrayList;
import java.util.List;

final class ReportTypeAdapter extends RecyclerView.Adapter<ReportTypeAdapter.ReportTypeViewHolder>
{
    public interface OnReportSelectedListener
    {
        void onReportSelected(ReportSchemaItem rx);
    }

    /**
     * May be null; taps then do nothing, because select checks it before notifying or checking the
     * radio.
     */
    private OnReportSelectedListener listener;

    private List<ReportSchemaItem> items;

    ReportTypeAdapter(final OnReportSelectedListener listener)
    {
        this.listener = listener;
        items = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference instead of copying it, and redraws every row at once.
     */
    public void setItems(List<ReportSchemaItem> items)
    {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ReportTypeAdapter.ReportTypeViewHolder holder, int position)
    {
        holder.bind(items.get(position));
    }

    @Override
    public ReportTypeAdapter.ReportTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new ReportTypeAdapter.ReportTypeViewHolder(ChangeReportTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    public void refreshItem(int position)
    {
        notifyItemChanged(position);
    }

    class ReportTypeViewHolder extends RecyclerView.ViewHolder
    {

        private final ChangeReportTypeBinding binding;
        private ReportSchemaItem selectedItem;

        ReportTypeViewHolder(ChangeReportTypeBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder; because the holder is recycled, the click acts on whatever item
            // was last bound, not the first one.
            binding.container.setOnClickListener(view -> onItemClicked(view));
        }

        void bind(ReportSchemaItem item)
        {
            selectedItem = item;
            binding.txtNickname.setText(item.getReportName());
            // Cleared on every bind so a recycled view never carries a check over from the row it
            // showed before.
            binding.radioBtn.setChecked(false);
        }

        void select()
        {
            if (listener != null)
            {
                listener.onReportSelected(selectedItem);
                // Only this row is checked; radios in other rows are left as they are.
                binding.radioBtn.setChecked(true);
            }
        }

        private void onItemClicked(View view)
        {
            select();
        }

        public AppCompatRadioButton getRadioButton()
        {
            return binding.radioBtn;
        }
    }
}
