/*
 * Shows OptionItems as radio rows with only one selected. Tapping a row clears the flag on every
 * item, marks the tapped one, redraws all rows and reports the choice to OptionSelectListener. The
 * selection state is stored in the OptionItem objects themselves. The list is wrapped rather than
 * copied, so those objects are the caller's.
 */
package ca.lorleria.feature.settings.notification.manage.option;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ChangeNotificationOptionItemBinding;

import java.util.Collections;
import java.util.List;

class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {

	private final List<OptionItem> options;
	private OptionSelectListener listener;

	OptionAdapter(List<OptionItem> options, OptionSelectListener listener) {
		this.listener = listener;
		// Make option list immutable
		this.options = Collections.unmodifiableList(options);
	}

	@Override
	public void onBindViewHolder(@NonNull OptionAdapter.OptionViewHolder holder, int position) {
		final OptionItem option = options.get(position);
		holder.bind(option);
	}

	@Override
	public int getItemCount() {
		return options.size();
	}

	@NonNull
	@Override
	public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		final ChangeNotificationOptionItemBinding binding = ChangeNotificationOptionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new OptionViewHolder(binding);
	}

	public interface OptionSelectListener {
		void onOptionSelected(OptionItem option);
	}

	class OptionViewHolder extends RecyclerView.ViewHolder {
		private final ChangeNotificationOptionItemBinding binding;

		private OptionItem option;

		OptionViewHolder(ChangeNotificationOptionItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;

			// The click listener is set once per holder, and the holder's option field changes on
			// each bind. A click therefore acts on whichever item is bound at that moment.
			binding.container.setOnClickListener(this::onItemClick);
		}

		void bind(OptionItem option) {
			this.option = option;

			binding.radioBtn.setText(option.getSource().getValue());
			binding.radioBtn.setChecked(option.isSelected());
		}

		/**
		 * For example, with three items and a tap on the second, all three flags are cleared and
		 * then only the second is set.
		 */
		void select() {
			for (OptionItem item: options) {
				item.setSelected(false);
			}
			option.setSelected(true);
			// Every row is redrawn because the previously checked row also has to be unchecked.
			notifyDataSetChanged();
			listener.onOptionSelected(option);
		}

		private void onItemClick(View view) {
			select();
		}
	}
}
