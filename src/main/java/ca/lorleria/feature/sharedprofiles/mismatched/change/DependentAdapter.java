/*
 * Backs a RecyclerView of dependents. Tapping a row or its radio button selects that dependent,
 * clears every other one and rebinds all rows so the radio states match. Selection is stored in
 * the SelectableDependent objects, not in the views, so it survives row recycling and is read back
 * through getSelected. setDependents copies the given items into the adapter's own list and
 * redraws everything.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.change;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ChangeDependentItemBinding;

import ca.lorleria.network.api.data.Dependent;
import ca.lorleria.util.TextFormatUtils;

import java.util.ArrayList;
import java.util.List;

final class DependentAdapter extends RecyclerView.Adapter<DependentAdapter.DependentViewHolder> {

    /**
     * Only the list is owned here; the items are the same objects the caller passed in, so
     * selection changes are visible to anyone holding them.
     */
    private final List<SelectableDependent> dependents = new ArrayList<>();

    public DependentAdapter() {
    }

    /**
     * Returns the first selected item in list order, or null for an empty list or when nothing has
     * been tapped.
     */
    @Nullable
    public SelectableDependent getSelected() {
        for (SelectableDependent selectableDependent : dependents) {
            if (selectableDependent.isSelected()) {
                return selectableDependent;
            }
        }
        return null;
    }

    /**
     * Replaces the contents rather than the list itself. Later changes to the passed list do not
     * reach the adapter, but changes to its items do.
     */
    public void setDependents(List<SelectableDependent> dependents) {
        this.dependents.clear();
        this.dependents.addAll(dependents);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DependentViewHolder holder, int position) {
        SelectableDependent dependent = dependents.get(position);
        holder.bind(dependent);
    }

    @Override
    public int getItemCount() {
        return dependents.size();
    }

    @NonNull
    @Override
    public DependentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChangeDependentItemBinding binding = ChangeDependentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DependentViewHolder(binding);
    }

    class DependentViewHolder extends RecyclerView.ViewHolder {
        private Dependent dependent;
        private final ChangeDependentItemBinding binding;

        DependentViewHolder(ChangeDependentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Listeners are replaced on every bind, so a recycled row acts on the dependent it now
         * shows. The shown name comes from TextFormatUtils.joinNameWithFallback with the first
         * name, last name and nickname.
         */
        void bind(SelectableDependent dependent) {
            this.dependent = dependent.getDependent();

            String dependentName = TextFormatUtils.joinNameWithFallback(this.dependent.getFirstName(), this.dependent.getLastName(), this.dependent.getNickname());

            binding.txtDependentName.setText(dependentName);

            binding.radioBtn.setChecked(dependent.isSelected());
            binding.radioBtn.setOnClickListener(new DependentClickListener(dependent));

            itemView.setOnClickListener(new DependentClickListener(dependent));
        }
    }

    private final class DependentClickListener implements View.OnClickListener {

        @NonNull
        private final SelectableDependent item;

        public DependentClickListener(@NonNull SelectableDependent item) {
            this.item = item;
        }

        /**
         * Clearing every item before setting one keeps a single selection. For example, with three
         * rows where row 0 is selected, tapping row 2 leaves only row 2 selected. The full refresh
         * then redraws every radio button.
         */
        @Override
        public void onClick(View view) {
            for (SelectableDependent dependent : dependents) {
                dependent.setSelected(false);
            }
            item.setSelected(true);
            notifyDataSetChanged();
        }
    }
}
