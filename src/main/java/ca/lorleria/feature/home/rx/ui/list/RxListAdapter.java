/*
 * Shows RxChainEntry rows in a RecyclerView and also acts as the RxListView, so a caller can
 * replace or clear the rows and read back a copy of them. Each row shows the formatted drug line,
 * the refillability message and, when present, a custom drug name label. Tapping a row reports its
 * entry to the OnRxActionListener. The span checker marks every position as full span, so each row
 * fills the width of a SpannableGridLayoutManager.
 */
package ca.lorleria.feature.home.rx.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.order.RxChainEntry;

import ca.lorleria.feature.common.ui.SpannableGridLayoutManager;
import ca.lorleria.feature.home.rx.ui.RxListView;
import ca.lorleria.network.api.data.Rx;
import ca.lorleria.util.RxFormatter;
import ca.lorleria.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import ui.binding.PrescriptionListItemBinding;

public final class RxListAdapter extends RecyclerView.Adapter<RxListAdapter.RxItemViewHolder> implements RxListView {

    /**
     * Callback for row actions. This adapter calls only onItemOpened.
     */
    public interface OnRxActionListener {
        void onItemOpened(RxChainEntry item);
        void onItemAddRequested(RxChainEntry item);
    }

    private OnRxActionListener listener;
    /**
     * Owned by the adapter. setRxItems copies the given entries into it, so later changes to the
     * caller's list do not reach the adapter.
     */
    private final List<RxChainEntry> items;

    public RxListAdapter(OnRxActionListener actionListener) {
        this.listener = actionListener;
        this.items = new ArrayList<>();
    }

    @Override
    public void showRxItem(RxChainEntry item) {

    }

    @Override
    public void removeRxItem(RxChainEntry item) {
        // Finds the entry with equals. An entry that is not present (index -1) is ignored, and a
        // present one only has its row rebound.
        int index = items.indexOf(item);
        if (index != -1) {
            notifyItemChanged(index);
        }
    }

    @Override
    public void setRxItems(List<RxChainEntry> items) {
        // Clears and then copies the new entries, followed by a full refresh, because positions
        // may all have changed.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void clearRxItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public List<RxChainEntry> getRxItems() {
        // Returns a copy, so callers cannot change the backing list without the adapter sending a
        // notification.
        return new ArrayList<>(this.items);
    }

    /**
     * Item span lookup - used for grid layout.
     */
    private final SpannableGridLayoutManager.FullSpanChecker spanLookup = new SpannableGridLayoutManager.FullSpanChecker() {

        // Returns true for any position without looking at items, so it never throws.
        @Override
        public boolean isFullSpan(int position) throws IndexOutOfBoundsException {
            // always full span for list
            return true;
        }
    };

    @Override
    public SpannableGridLayoutManager.FullSpanChecker getLayoutSpanSizeLookup() {
        return spanLookup;
    }

    @Override
    public void onBindViewHolder(@NonNull RxItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public RxItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PrescriptionListItemBinding binding = PrescriptionListItemBinding.inflate(inflater, parent, false);
        return new RxItemViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class RxItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Remembers the entry bound last, because the click handler is a method reference that
         * reads this field when the row is tapped.
         */
        private RxChainEntry item;
        private final PrescriptionListItemBinding binding;

        RxItemViewHolder(PrescriptionListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(RxChainEntry item) {
            this.item = item;
            Rx rx = item.getRx();
            // The drug line is built from the name, the form abbreviation and the dispensed
            // quantity.
            binding.txtRxName.setText(RxFormatter.formatDrugLine(itemView.getResources(), rx.getDrugLine1(), rx.getFormAbbreviation(), rx.getDispQty()));
            binding.txtRefillDue.setText(rx.getRefillabilityMessage());

            // show drug name for custom drugs
            String customDrugName = rx.getCustomDrugName();
            // A blank custom name clears and hides the label, so a recycled row does not keep the
            // previous entry's label.
            if (!StringUtils.isBlank(customDrugName)) {
                binding.txtAddLabel.setText(customDrugName);
                binding.containerAddLabel.setVisibility(View.VISIBLE);
            } else {
                binding.txtAddLabel.setText("");
                binding.containerAddLabel.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View v) {
            listener.onItemOpened(item);
        }
    }
}
