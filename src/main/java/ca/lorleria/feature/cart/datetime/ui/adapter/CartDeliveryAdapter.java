/*
 * Lists the cart delivery screen's rows of mixed types (patient name, cart items, prescription
 * count, prescription photos and delivery info) through one ViewBinderAdapter. Each item in the
 * Object list is routed to the binder that supports its type. The Glide request manager passed to
 * the constructor is used only by the photo binder.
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

public final class CartDeliveryAdapter extends RecyclerView.Adapter<BinderViewHolder> {
    private final ViewBinderAdapter binderAdapter;
    private final List<Object> items;

    /**
     * The Glide RequestManager goes only to RxPhotosViewBinder, which is the one binder here that
     * takes an image loader.
     */
    public CartDeliveryAdapter(RequestManager glide) {
        binderAdapter = new ViewBinderAdapter()
                .addViewBinder(new PatientNameViewBinder())
                .addViewBinder(new CartItemViewBinder())
                .addViewBinder(new PrescriptionCountViewBinder())
                .addViewBinder(new RxPhotosViewBinder(glide))
                .addViewBinder(new DeliveryInfoViewBinder());

        items = new ArrayList<>();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * The caller's list is copied and all rows are rebound. clear() empties the list the same way,
     * leaving the RecyclerView with zero rows.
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

    @Override
    public @NonNull
    BinderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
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
