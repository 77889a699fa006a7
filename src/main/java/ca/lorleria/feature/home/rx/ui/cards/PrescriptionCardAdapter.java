/*
 * Holds the prescription entries shown in the RecyclerView and hands view typing, creation and
 * binding to a ViewBinderAdapter. The constructor registers three whole-layout binders and one
 * shared-layout binder carrying thirteen state binders. Incoming lists are filtered against
 * SUPPORTED_REFILLABILITIES before they are stored. The list is private and is only handed out as
 * a copy, and each change is followed by the matching RecyclerView notify call so rows are retyped
 * and rebound.
 */
package ca.lorleria.feature.home.rx.ui.cards;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.order.RxChainEntry;

import ca.lorleria.feature.common.ui.SpannableGridLayoutManager;
import ca.lorleria.feature.home.rx.ui.RxListView;
import ca.lorleria.feature.home.rx.ui.cards.prescription.RxItemActions;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SharedViewDynamicTypeBinder;
import mk.webfactory.viewbinderadapter.ViewBinderAdapter;

import timber.log.Timber;

/**
 * An adapter managing a list of {@link RxChainEntry} prescription cards.
 */
public final class PrescriptionCardAdapter extends RecyclerView.Adapter<BinderViewHolder> implements RxListView  {

    // Refillability codes that the card binders can display
    public static final List<String> SUPPORTED_REFILLABILITIES = Arrays.asList(
            "NotRefillable",
            "NotRefillableNoRefillsRemaining",
            "NotRefillableExpired",
            "NotRefillableContactPharmacist",
            "CannotCalculateDueDateContactPharmacy",
            "NotRefillableContactYourDoctor",
            "NotRefillableNursingHomeRx",
            "NotMostRecentRx",
            "RxTransferred",
            "RefillTooSoon",
            "RefillAlreadyPending",
            "DoctorCallbackPending",
            "Ok",
            "OkPharmacistMayExtendRx",
            "OkPharmacistMustContactDoctor",
            "ExpiredPharmacistMayExtendRx",
            "ExpiredPharmacistMustContactDoctor",
            "PatientDeceased",
            "NoPermissionRefillable",
            "NoPermissionNotRefillable",
            "NoPermissionExpired");

    /**
     * The card-click, refill and details callbacks that the binders also call are not declared
     * here, so they come from RxItemActions.
     */
    public interface PrescriptionCardListener extends RxItemActions {

        void onCancelRequested(RxChainEntry rxItem);
        void onRemoveRequested(RxChainEntry rxItem);
        void onUpdateRequested(RxChainEntry rxItem);
    }

    private final ViewBinderAdapter viewBinderAdapter;
    private final List<RxChainEntry> items;

    /**
     * Stored once so getLayoutSpanSizeLookup always returns the same checker instance.
     */
    private final SpannableGridLayoutManager.FullSpanChecker spanSizeLookup = PrescriptionCardAdapter::isFullWidthSpan;


    public PrescriptionCardAdapter(RequestManager requestManager, PrescriptionCardListener listener) {

        // Every state binder below shares the PrescriptionCardBinder layout and holder; they are
        // registered in this order, with RxCardBinder last.
        SharedViewDynamicTypeBinder<PrescriptionCardBinder.PrescriptionCardViewHolder> prescription_binder = new PrescriptionCardBinder();
        prescription_binder.registerSharedViewBinder(new RefillPendingCardBinder(requestManager, listener));
        prescription_binder.registerSharedViewBinder(new DoctorCallbackPendingBinder(requestManager, listener));
        prescription_binder.registerSharedViewBinder(new RefillTooSoonBinder(requestManager, listener));
        prescription_binder.registerSharedViewBinder(new CannotCalculateDueDateBinder(requestManager, listener));
        prescription_binder.registerSharedViewBinder(new NotRefillableContactDoctorBinder(requestManager, listener));
        prescription_binder.registerSharedViewBinder(new NotRefillableContactPharmacistBinder(requestManager, listener));
        prescription_binder.registerSharedViewBinder(new NotRefillableExpiredBinder(requestManager, listener));
        prescription_binder.registerSharedViewBinder(new ExpiredRxBinder(requestManager, listener));
        prescription_binder.registerSharedViewBinder(new OkPharmacistCardBinder(requestManager, listener));
        prescription_binder.registerSharedViewBinder(new NotRefillableCardBinder(requestManager, listener));
        prescription_binder.registerSharedViewBinder(new PatientDeceasedCardBinder(requestManager, listener));
        prescription_binder.registerSharedViewBinder(new NursingHomeRxCardBinder(requestManager, listener));
        prescription_binder.registerSharedViewBinder(new RxCardBinder(requestManager, listener));

        // The add-to-cart, in-cart expired and transferred cards have their own layouts and are
        // registered ahead of the shared-layout binder.
        this.viewBinderAdapter = new ViewBinderAdapter()
                .addViewBinder(new AddToCartCardBinder(requestManager, listener))
                .addViewBinder(new ExpiredRxCardBinder(requestManager, listener))
                .addViewBinder(new RxTransferredCardBinder(requestManager, listener))
                .addViewBinder(prescription_binder);
        this.items = new ArrayList<>();
    }

    /**
     * Works on a copy, so the caller's list stays unchanged and entries can be removed from the
     * copy while the original is iterated. Each dropped entry is logged as an error with its code.
     * For example, codes Ok, Unknown and RxTransferred give a two-entry list and one log.
     */
    private List<RxChainEntry> filterSupported(List<RxChainEntry> unfiltered) {
        List<RxChainEntry> filtered = new ArrayList<>(unfiltered);
        for (RxChainEntry entry : unfiltered) {
            // contains uses String.equals, so the check is case-sensitive and an entry with a null
            // code is dropped.
            if (!SUPPORTED_REFILLABILITIES.contains(entry.getRx().getRefillability())) {
                filtered.remove(entry);

                Timber.e(new IllegalArgumentException("CardItemAdapter: Item of unsupported type - refillability: "+entry.getRx().getRefillability()));
            }
        }
        return filtered;
    }

    @Override
    public void showRxItem(RxChainEntry item) {
        // indexOf matches by equals, so the incoming item may be a different object standing for
        // the same entry; an item not in the list is ignored.
        int index = items.indexOf(item);
        if(index != -1) {
            // Copy the updated cart details onto the stored item
            items.get(index).setCartDetails(item.isInCart(),item.getOrderId(),item.getOrderItemId());
            // The rebind asks for the row's view type again. An Ok entry that has just entered the
            // cart no longer matches AddToCartCardBinder but does match ExpiredRxCardBinder.
            notifyItemChanged(index);
        }
    }

    @Override
    public void clearRxItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void setRxItems(List<RxChainEntry> items) {
        // Filters first, then replaces the contents in place, so the list object read by
        // getItemCount never changes.
        List<RxChainEntry> filteredItems = filterSupported(items);
        this.items.clear();
        this.items.addAll(filteredItems);
        notifyDataSetChanged();
    }

    @Override
    public void removeRxItem(RxChainEntry item) {
        // The stored list is left as it is: a found item only has its row rebound, and an unknown
        // item changes nothing.
        int index = items.indexOf(item);
        if(index != -1) {
            notifyItemChanged(index);
        }
    }

    private static boolean isFullWidthSpan(int position) throws IndexOutOfBoundsException {
        return false;// no item spans the full width
    }
    @Override
    public List<RxChainEntry> getRxItems() {
        // Returns a copy, so callers can't change the adapter's list without a notify call.
        return new ArrayList<>(items);
    }

    @Override
    public SpannableGridLayoutManager.FullSpanChecker getLayoutSpanSizeLookup() {
        return spanSizeLookup;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewBinderAdapter.getItemViewType(items.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull BinderViewHolder holder, int position) {
        viewBinderAdapter.bindViewHolder(holder,  items.get(position));
    }

    @Override
    @NonNull
    public BinderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewBinderAdapter.createViewHolder(parent, viewType, LayoutInflater.from(parent.getContext()));
    }
}
