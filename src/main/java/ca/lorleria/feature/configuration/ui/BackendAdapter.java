/*
 * Shows backend choices as radio-button rows and keeps exactly one of them selected. Each holder
 * remembers the BackendItem last bound to it. A click clears the flag on every item, sets it on
 * the clicked item, redraws all rows and then reports that item to the BackendSelectionListener.
 * Selection state lives in BackendItem objects shared with the caller.
 */
package ca.lorleria.feature.configuration.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ViewChangeBackendItemBinding;

import java.util.Collections;
import java.util.List;

public class BackendAdapter extends RecyclerView.Adapter<BackendAdapter.BackendViewHolder> {

    public interface BackendSelectionListener {
        void onBackendSelected(BackendItem item);
    }

    private final List<BackendItem> items;
    private BackendSelectionListener listener;

    BackendAdapter(List<BackendItem> items, BackendSelectionListener listener) {
        this.listener = listener;
        // unmodifiableList wraps the caller's list without copying, so rows cannot be added or
        // removed here, while the items themselves stay shared and mutable.
        this.items = Collections.unmodifiableList(items);
    }

    @Override
    public void onBindViewHolder(@NonNull BackendViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public BackendAdapter.BackendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewChangeBackendItemBinding binding = ViewChangeBackendItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BackendAdapter.BackendViewHolder(binding);
    }

    class BackendViewHolder extends RecyclerView.ViewHolder {

        private final ViewChangeBackendItemBinding binding;
        private BackendItem item;

        BackendViewHolder(ViewChangeBackendItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder; because bind replaces item, a click always acts
            // on the item this row currently shows.
            binding.container.setOnClickListener(this::onItemClicked);
        }

        void bind(BackendItem item, int position) {
            this.item = item;
            binding.radioButton.setText(item.getLabel());
            binding.radioButton.setChecked(item.isSelected());
        }

        void selectItem() {
            for (BackendItem backendItem : items) {
                backendItem.setSelected(false);
            }
            this.item.setSelected(true);
            // Rebinds every row so the previously checked radio button clears before the listener
            // sees the final state.
            notifyDataSetChanged();

            listener.onBackendSelected(item);
        }

        private void onItemClicked(View v) {
            selectItem();
        }
    }
}
