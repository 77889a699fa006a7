/*
 * Holds a list of refill records and shows them in a RecyclerView. View-type choice, holder
 * creation and binding are handed to a ViewBinderAdapter built from two binders that share one
 * click listener. getItemViewType asks the binder adapter for each record's type, and RecyclerView
 * passes that type back to onCreateViewHolder. onBindViewHolder then gives the record at that
 * position to the binder adapter.
 */
package ca.lorleria.feature.refill.history.list.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.order.RxRecord;

import java.util.ArrayList;
import java.util.List;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.ViewBinderAdapter;

public class MultiBinderRefillAdapter extends RecyclerView.Adapter<BinderViewHolder> {

    /**
     * The adapter's own list: setRefills copies the elements in, so later changes to the caller's
     * list do not show until setRefills is called again.
     */
    private final List<RxRecord> refills = new ArrayList<>();
    private final ViewBinderAdapter binderAdapter;

    public MultiBinderRefillAdapter(final RefillClickListener listener) {
        this.binderAdapter = new ViewBinderAdapter()
                .addViewBinder(new RefillTypeBinder(listener))
                .addViewBinder(new InProgressRefillBinder(listener));
    }

    public void clearRefills() {
        refills.clear();
        notifyDataSetChanged();
    }

    public void setRefills(List<RxRecord> refills) {
        this.refills.clear();
        this.refills.addAll(refills);
        notifyDataSetChanged();
    }

    public List<RxRecord> getRefills() {
        // Returns a new list, so callers cannot change the adapter's contents without a refresh.
        return new ArrayList<>(refills);
    }

    @Override
    public void onBindViewHolder(@NonNull final BinderViewHolder holder, final int position) {
        binderAdapter.bindViewHolder(holder, refills.get(position));
    }

    @NonNull
    @Override
    public BinderViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return binderAdapter.createViewHolder(parent, viewType, LayoutInflater.from(parent.getContext()));
    }

    @Override
    public int getItemCount() {
        return refills.size();
    }

    @Override
    public int getItemViewType(int position) {
        return binderAdapter.getItemViewType(refills.get(position));
    }

    public interface RefillClickListener {
        void onRefillClick(final RxRecord refill);
    }
}
