/*
 * Feeds the profile checklist RecyclerView, with one row per FlaggedValue showing the profile's
 * display name and a checkbox that mirrors the entry's flag. The adapter keeps its own list, but
 * the entries are shared with the caller. So checking a row, tapping its name or calling
 * setAllChecked writes the flag the fragment later reads. Each state change also swaps the
 * checkbox background between the checked and unchecked drawables.
 */
package ca.lorleria.feature.profile;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.result.SharedProfile;
import ca.lorleria.feature.common.ui.FlaggedValue;
import ca.lorleria.util.TextFormatUtils;
import ca.walmart.pharmacy.R;

import ui.binding.ChangeProfileBinding;

import java.util.ArrayList;
import java.util.List;

final class DependentAdapter extends RecyclerView.Adapter<DependentAdapter.DependentViewHolder> {

    /**
     * Owned by the adapter and refilled in place by setDependents, never replaced.
     */
    private final List<FlaggedValue<SharedProfile>> dependents;

    public DependentAdapter() {
        dependents = new ArrayList<>();
    }

    void setDependents(List<FlaggedValue<SharedProfile>> data) {
        // Clears first so repeated calls replace the rows rather than append; an empty list leaves
        // no rows.
        dependents.clear();
        dependents.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Changes the shared entries, not only the views; the full redraw lets bind show the new state
     * on each visible row.
     */
    void setAllChecked(boolean checked) {
        for (FlaggedValue<SharedProfile> item : dependents)
            item.setFlag(checked);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DependentAdapter.DependentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new DependentViewHolder(ChangeProfileBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DependentViewHolder viewHolder, int position) {
        viewHolder.bind(dependents.get(position), position);
    }

    /**
     * Redraws the row at index i through bind.
     */
    public void refreshItem(int i) {
        notifyItemChanged(i);
    }

    @Override
    public int getItemCount() {
        return dependents.size();
    }

    class DependentViewHolder extends RecyclerView.ViewHolder {

        private final ChangeProfileBinding binding;
        /**
         * The entry bound last; the click handler and the checked-change listener both write its
         * flag.
         */
        private FlaggedValue<SharedProfile> item;

        DependentViewHolder(ChangeProfileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Tapping the name toggles the row just as tapping the checkbox does.
            binding.nicknameText.setOnClickListener(this::onItemClicked);
        }

        void bind(FlaggedValue<SharedProfile> value, int position) {
            // Assigned before setChecked below. A recycled row still carries the listener from its
            // previous bind, and setChecked fires it on a state change. Because item is already
            // the new entry, that listener writes to it the value its flag already holds.
            item = value;

            Resources resources = itemView.getResources();

            final String fullName = TextFormatUtils.getProfileDisplayName(value.getValue());

            binding.nicknameText.setText(fullName);

            if (value.getFlag()) {
                binding.radioButton.setChecked(true);
                Drawable d = resources.getDrawable(R.drawable.ic_checkbox_checked);
                binding.radioButton.setBackground(d);
            } else {
                binding.radioButton.setChecked(false);
                Drawable d = resources.getDrawable(R.drawable.ic_checkbox_unchecked);
                binding.radioButton.setBackground(d);
            }

            // Keeps the entry's flag and background in step when the user taps the checkbox
            // itself.
            binding.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    item.setFlag(b);

                    if (b) {
                        Drawable d = resources.getDrawable(R.drawable.ic_checkbox_checked);
                        binding.radioButton.setBackground(d);
                    } else {
                        Drawable d = resources.getDrawable(R.drawable.ic_checkbox_unchecked);
                        binding.radioButton.setBackground(d);
                    }
                }
            });
        }

        /**
         * Flips the row from its current checkbox state. setChecked also runs the listener
         * installed in bind, which sets the same flag and background.
         */
        void toggle() {
            boolean select = !binding.radioButton.isChecked();

            binding.radioButton.setChecked(select);
            item.setFlag(select);

            Resources resources = itemView.getResources();
            Drawable d;

            if (select) {
                d = resources.getDrawable(R.drawable.ic_checkbox_checked);
                binding.radioButton.setBackground(d);
            } else {
                d = resources.getDrawable(R.drawable.ic_checkbox_unchecked);
                binding.radioButton.setBackground(d);
            }
        }

        private void onItemClicked(View view) {
            toggle();
        }

        public CheckBox getCheckBox() {
            return binding.radioButton;
        }
    }
}
