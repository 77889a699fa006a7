/*
 * Holds its own list of entries and hands view-type lookup, holder creation and binding to a
 * ViewBinderAdapter with one registered binder. Callers drive it through RxListView. setRxItems
 * replaces the list and clearRxItems empties it, both redrawing everything. showRxItem copies cart
 * details onto the matching stored entry and refreshes that row. removeRxItem only refreshes the
 * row. The grid layout asks the checker from getLayoutSpanSizeLookup whether a position spans the
 * full width.
 */
package ca.lorleria.feature.home.rx.ui.cards.prescription;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.order.RxChainEntry;

import ca.lorleria.feature.common.ui.SpannableGridLayoutManager;
import ca.lorleria.feature.home.rx.ui.RxListView;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.ViewBinderAdapter;

public final class PrescriptionCardsAdapter extends RecyclerView.Adapter<BinderViewHolder> implements RxListView {
    private final ViewBinderAdapter binderAdapter;
    private final List<RxChainEntry> prescriptions;
    /**
     * Created once, so every call to getLayoutSpanSizeLookup returns the same instance. It
     * delegates to isFullSpan, which returns false for every position, so no card spans the full
     * width.
     */
    private final SpannableGridLayoutManager.FullSpanChecker spanSizeLookup = position -> isFullSpan(position);


    public PrescriptionCardsAdapter(RequestManager requestManager, PrescriptionCardsCallback callback) {
        // Only one binder is registered, so every view-type lookup, holder creation and bind goes
        // through it.
        binderAdapter = new ViewBinderAdapter()
                .addViewBinder(new PrescriptionCardBinder(callback, requestManager));

        prescriptions = new ArrayList<>();
    }

    @Override
    public void showRxItem(RxChainEntry item) {
        // indexOf matches with equals, so the incoming item may be a different instance than the
        // stored one. Its cart details are copied onto the stored entry, which stays in the list.
        // When nothing matches, the call does nothing.
        int position = prescriptions.indexOf(item);
        if (position != -1) {
            prescriptions.get(position).setCartDetails(item.isInCart(), item.getOrderId(), item.getOrderItemId());
            notifyItemChanged(position);
        }
    }

    @Override
    public void clearRxItems() {
        prescriptions.clear();
        // notifyDataSetChanged makes RecyclerView rebind every visible row, because no finer
        // change is reported.
        notifyDataSetChanged();
    }

    @Override
    public void setRxItems(List<RxChainEntry> items) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not reach the adapter until the next call. Passing null makes addAll throw after the
        // clear has already run.
        prescriptions.clear();
        prescriptions.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void removeRxItem(RxChainEntry item) {
        // The entry is found by equals; an item that matches nothing is ignored.
        int position = prescriptions.indexOf(item);
        if (position != -1) {
            // do not remove, just update view at this position
            notifyItemChanged(position);
        }
    }

    private static boolean isFullSpan(int position) throws IndexOutOfBoundsException {
        return false;
    }

    @Override
    public List<RxChainEntry> getRxItems() {
        // Returns a copy, so callers cannot change the backing list without the notify calls that
        // keep RecyclerView in step.
        return new ArrayList<>(prescriptions);
    }

    @Override
    public SpannableGridLayoutManager.FullSpanChecker getLayoutSpanSizeLookup() {
        return spanSizeLookup;
    }

    @Override
    public void onBindViewHolder(@NonNull BinderViewHolder holder, int position) {
        // The position indexes the same list that getItemCount sizes, so that list must change
        // only through methods that notify.
        binderAdapter.bindViewHolder(holder, prescriptions.get(position));
    }

    @Override
    public int getItemCount() {
        return prescriptions.size();
    }

    @Override
    public int getItemViewType(int position) {
        return binderAdapter.getItemViewType(prescriptions.get(position));
    }

    @NonNull
    @Override
    public BinderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context, so the parent's theme applies to the
        // inflated card.
        return binderAdapter.createViewHolder(parent, viewType, LayoutInflater.from(parent.getContext()));
    }

    /**
     * Adds the doctor, pharmacy and secondary-action taps to RxItemActions; the constructor passes
     * it on to the card binder.
     */
    public interface PrescriptionCardsCallback extends RxItemActions {
        void onCallDoctorClick(RxChainEntry item);

        void onCallPharmacyClick(RxChainEntry item);

        void onSecondaryActionClick(RxChainEntry item);
    }
}
