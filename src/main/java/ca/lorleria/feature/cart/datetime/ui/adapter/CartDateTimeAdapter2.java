/*
 * Shows a mixed list of cart rows in a RecyclerView by passing each row to a ViewBinderAdapter
 * that holds one binder for each supported item class. The caller fills the list with setItems or
 * empties it with clear, and each change refreshes the whole list. getItemViewType,
 * onCreateViewHolder and onBindViewHolder all go through the same binderAdapter, so the type it
 * reports for an item decides which binder creates and binds that row.
 */
package ca.lorleria.feature.cart.datetime.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.ViewBinderAdapter;

public final class CartDateTimeAdapter2 extends RecyclerView.Adapter<BinderViewHolder> {
    /**
     * Maps each item's class to a view type and to the binder registered for it; the
     * RequestManager from the constructor goes only to the photo binder.
     */
    private final ViewBinderAdapter binderAdapter;
    private final List<Object> items;

    public CartDateTimeAdapter2(RequestManager requestManager) {
        binderAdapter = new ViewBinderAdapter()
                .addViewBinder(new PatientNameViewBinder())
                .addViewBinder(new CartItemViewBinder())
                .addViewBinder(new PrescriptionCountViewBinder())
                .addViewBinder(new RxPhotosViewBinder(requestManager));
        items = new ArrayList<>();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * do not reach the adapter until setItems is called again.
     */
    public void setItems(List<Object> items) {
        this.items.clear();
        this.items.addAll(items);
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
        return binderAdapter.getItemViewType(items.get(position));
    }
}
