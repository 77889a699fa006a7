/*
 * Shows DependentRow items in a RecyclerView and inflates one row layout per view holder. The
 * adapter keeps its own list: setDependents copies the given rows in and redraws every row. Each
 * bound holder shows the dependent's name, a linked-pharmacy line and, for animals only, an emoji.
 * A tap reports the Dependent that the holder last bound to the listener.
 */
package ca.lorleria.feature.sharedprofiles.pick.ui;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.feature.sharedprofiles.add.ui.DependentType;
import ca.lorleria.network.api.data.Dependent;
import ca.lorleria.util.TextFormatUtils;
import ca.walmart.pharmacy.R;

import ui.binding.ChooseProfileBinding;

import java.util.ArrayList;
import java.util.List;

final class DependentAdapter extends RecyclerView.Adapter<DependentAdapter.DependentViewHolder> {

    public interface DependentClickListener {
        void onDependentClick(Dependent dependent);
    }

    private final DependentClickListener listener;
    /**
     * Its contents are replaced in place. Rows from the caller are copied in, so later changes to
     * the caller's list do not reach the adapter.
     */
    private final List<DependentRow> dependents;

    public DependentAdapter(DependentClickListener listener) {
        this.listener = listener;
        this.dependents = new ArrayList<>();
    }

    /**
     * Every row is redrawn because no item-level diff is computed; an empty list leaves the
     * adapter with zero rows.
     */
    public void setDependents(List<DependentRow> dependents) {
        this.dependents.clear();
        this.dependents.addAll(dependents);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DependentViewHolder holder, int position) {
        holder.bind(dependents.get(position));
    }

    @NonNull
    @Override
    public DependentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChooseProfileBinding binding = ChooseProfileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DependentViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return dependents.size();
    }

    class DependentViewHolder extends RecyclerView.ViewHolder {
        private final ChooseProfileBinding binding;
        /**
         * Kept from the last bind so the click handler reports the dependent currently shown,
         * since a holder is reused for other positions.
         */
        private Dependent dependent;

        DependentViewHolder(ChooseProfileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(DependentRow dependentRow) {
            this.dependent = dependentRow.getDependent();

            Resources res = itemView.getResources();
            String fullName = TextFormatUtils.joinNameWithFallback(
                    dependent.getFirstName(),
                    dependent.getLastName(),
                    dependent.getNickname()
            );
            binding.txtNickname.setText(fullName);

            // linked pharmacies text
            if (dependentRow.getLinkedPharmacyCount() > 0) {
                // The count is passed twice: once to pick the plural form and once as the format
                // argument, so a count of 3 picks the plural form and fills in 3. A count of zero
                // uses the separate no-pharmacies string instead.
                binding.txtLinksCount.setText(res.getQuantityString(
                        R.plurals.linked_pharmacies_count_plural,
                        dependentRow.getLinkedPharmacyCount(),
                        dependentRow.getLinkedPharmacyCount()
                ));
            } else {
                binding.txtLinksCount.setText(R.string.profile_details_no_linked_pharmacies);
            }

            // Visibility is set in both branches because a reused holder may still show the
            // previous row's emoji.
            if (dependent.getPersonType() == DependentType.ANIMAL) {
                binding.txtEmoji.setVisibility(View.VISIBLE);
                binding.txtEmoji.setText(dependent.getEmoji());
            } else {
                binding.txtEmoji.setVisibility(View.GONE);
            }

            // The handler reads the dependent field when the click happens, so it always reports
            // the most recent bind.
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View v) {
            // With a null listener the rows only display and taps do nothing.
            if (listener != null) {
                listener.onDependentClick(dependent);
            }
        }
    }

}
