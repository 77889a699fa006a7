/*
 * Lists one row per store order on the cart confirmation screen. setItems and clear replace the
 * backing list and redraw everything. RecyclerView then asks getItemViewType, onCreateViewHolder
 * and onBindViewHolder for each position, and all three hand the work to a ViewBinderAdapter that
 * holds one CartConfirmationViewBinder. That binder forwards order taps to the OrderClickListener
 * given to the constructor.
 */
package ca.lorleria.feature.cart.confirmation.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.feature.cart.confirmation.ui.CartConfirmationDataWrapper;
import ca.lorleria.network.api.data.Order;

import java.util.ArrayList;
import java.util.List;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.ViewBinderAdapter;

public final class CartConfirmationAdapter extends RecyclerView.Adapter<BinderViewHolder> {
    private final ViewBinderAdapter binderAdapter;
    private final List<CartConfirmationDataWrapper> items;

    public interface OrderClickListener {
        void onOrderClick(Order order);
    }

    public CartConfirmationAdapter(OrderClickListener listener) {
        binderAdapter = new ViewBinderAdapter()
                .addViewBinder(new CartConfirmationViewBinder(listener));

        items = new ArrayList<>();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * The given list is copied into the adapter's own list, so later changes to the caller's list
     * do not reach the adapter until setItems is called again. Every row is rebound afterwards.
     */
    public void setItems(List<CartConfirmationDataWrapper> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BinderViewHolder holder, int position) {
        binderAdapter.bindViewHolder(holder, items.get(position));
    }

    @Override
    public @NonNull
    BinderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return binderAdapter.createViewHolder(parent, viewType, LayoutInflater.from(parent.getContext()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The view type comes from the binder adapter, which matches the item's class against the
     * binders registered in the constructor. onCreateViewHolder passes that same type back to it,
     * which keeps creation and binding in step.
     */
    @Override
    public int getItemViewType(int position) {
        return binderAdapter.getItemViewType(items.get(position));
    }
}
