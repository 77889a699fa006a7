/*
 * Builds the checkout summary list from mixed item types. The list holds plain Objects, and the
 * ViewBinderAdapter picks a view binder for each item by its type from the five binders registered
 * in the constructor. The same CartDateTimeListener is handed to the delivery, payment and
 * consultation binders so that their taps reach one handler, while the store and ready-time
 * binders take no listener.
 */
package ca.lorleria.feature.cart.datetime.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.ViewBinderAdapter;

public final class CartDateTimeAdapter extends RecyclerView.Adapter<BinderViewHolder> {
    private final ViewBinderAdapter binderAdapter;
    private final List<Object> items;


    public interface CartDateTimeListener {
        void onDateClick();
        void onTimeClick();
        void onStoreClick();
        void onAddressClick();
    }

    /**
     * The parameter is used as the listener for three of the binders, despite its name. The store
     * and ready-time rows are display-only.
     */
    public CartDateTimeAdapter(CartDateTimeListener headerViewHolder) {
        binderAdapter = new ViewBinderAdapter()
                .addViewBinder(new CheckoutDeliveryViewBinder(headerViewHolder))
                .addViewBinder(new CheckoutPaymentViewBinder(headerViewHolder))
                .addViewBinder(new StoreViewBinder())
                .addViewBinder(new OrderReadyTimeViewBinder())
                .addViewBinder(new CheckoutSummaryConsultationBinder(headerViewHolder));

        items = new ArrayList<>();
    }

    public void clear(){
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * The items are copied into the adapter's list and every row is rebound. Items are matched to
     * binders by type, so their order in the list sets the order shown on screen.
     */
    public void setItems(List<Object> items){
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
