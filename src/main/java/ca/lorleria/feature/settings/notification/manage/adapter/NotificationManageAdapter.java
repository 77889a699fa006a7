/*
 * A RecyclerView adapter that shows a mixed list of objects and hands every per-item decision to a
 * ViewBinderAdapter holding a StoreViewBinder and a StoreBinder. That ViewBinderAdapter picks the
 * view type for each item, creates the holder for that type and binds the item. setItems replaces
 * the contents of the adapter's own list, passes that same list to the StoreBinder and then
 * redraws everything.
 */
package ca.lorleria.feature.settings.notification.manage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.feature.settings.notification.manage.StorePatientWrapper;

import java.util.ArrayList;
import java.util.List;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.ViewBinderAdapter;

public class NotificationManageAdapter extends RecyclerView.Adapter<BinderViewHolder> {

	/**
	 * Callback passed to the StoreBinder when the adapter is built.
	 */
	public interface ManageListener {
		void onItemSelected(StorePatientWrapper item);
	}
	private final ViewBinderAdapter binderAdapter;
	private final List<Object> items;
	/**
	 * Kept as a field so setItems can pass the current list to this binder.
	 */
	private StoreBinder preferenceBinder;

	public NotificationManageAdapter(ManageListener listener) {
		preferenceBinder = new StoreBinder(listener);
		binderAdapter = new ViewBinderAdapter()
			.addViewBinder(
					new StoreViewBinder()
			).addViewBinder(
					preferenceBinder
			);

		items = new ArrayList<>();
	}

	public void clearItems() {
		items.clear();
		notifyDataSetChanged();
	}

	public void setItems(List<Object> items) {
		this.items.clear();
		this.items.addAll(items);
		// The adapter's own list is passed here, not the caller's argument, so the binder sees the
		// list that is actually displayed.
		preferenceBinder.setItems(this.items);
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(@NonNull BinderViewHolder holder, int position) {
		binderAdapter.bindViewHolder(holder, items.get(position));
	}

	@NonNull
	@Override
	public BinderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return binderAdapter.createViewHolder(parent, viewType, LayoutInflater.from(parent.getContext()));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// The type returned here comes back to onCreateViewHolder as viewType, so both calls must
		// use the same ViewBinderAdapter.
		return binderAdapter.getItemViewType(items.get(position));
	}
}
