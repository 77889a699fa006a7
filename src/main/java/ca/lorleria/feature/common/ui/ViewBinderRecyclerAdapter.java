/*
 * RecyclerView adapter that holds an untyped item list and delegates view-type lookup, holder
 * creation and binding to a ViewBinderAdapter. The view type the binder returns for an item is
 * what it later receives in createViewHolder, so the two binder methods must agree. Every list
 * change rebuilds the whole list and calls notifyDataSetChanged, so item changes are not animated.
 */
package ca.lorleria.feature.common.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.ViewBinderAdapter;

public class ViewBinderRecyclerAdapter extends RecyclerView.Adapter<BinderViewHolder>
{
    private final List<Object> items;
    private final ViewBinderAdapter binder;

    public ViewBinderRecyclerAdapter(ViewBinderAdapter binder)
    {
        this.binder = binder;

        this.items = new ArrayList<>();
    }

    public void clearItems()
    {
        items.clear();
        notifyDataSetChanged();
    }

    public void setItems(List<Object> items)
    {
        this.items.clear();
        // Copies the caller's items into this adapter's own list, so later changes to the caller's
        // list do not show until setItems is called again.
        this.items.addAll(items);

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BinderViewHolder holder, int position)
    {
        binder.bindViewHolder(holder, items.get(position));
    }

    @NonNull
    @Override
    public BinderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return binder.createViewHolder(parent, viewType, LayoutInflater.from(parent.getContext()));
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Views are grouped for recycling by the type the binder assigns to each item.
        return binder.getItemViewType(items.get(position));
    }
}
