/*
 * Fills the shared prescription card for entries whose refillability code is
 * "CannotCalculateDueDateContactPharmacy". It sets the status and qualifier text, the common card
 * fields and the notification icon, and leaves no action button. The adapter calls
 * isSupportedForBind to choose this binder and then calls bindViewHolder; a tap on the card passes
 * the entry to the listener.
 */
package ca.lorleria.feature.home.rx.ui.cards;

import android.view.View;

import androidx.annotation.NonNull;

import app.order.RxChainEntry;

import com.bumptech.glide.RequestManager;

import mk.webfactory.viewbinderadapter.SharedViewDynamicTypeBinder;

final class CannotCalculateDueDateBinder implements SharedViewDynamicTypeBinder.SharedViewBinder<PrescriptionCardBinder.PrescriptionCardViewHolder, RxChainEntry> {
    /**
     * Receives card taps and is also passed to CardBindingHelper.bindCommonFields; it is set once,
     * in the constructor.
     */
    private PrescriptionCardAdapter.PrescriptionCardListener listener;
    private RequestManager requestManager;

    CannotCalculateDueDateBinder(RequestManager manager, PrescriptionCardAdapter.PrescriptionCardListener listener) {
        this.listener = listener;
        this.requestManager = manager;
    }

    @Override
    public void bindViewHolder(PrescriptionCardBinder.PrescriptionCardViewHolder holder, @NonNull RxChainEntry item) {
        // bind status
        holder.getStatusText().setText(item.getRx().getRefillabilityMessage());

        // bind substatus
        holder.setSubstatus(item.getRx().getRefillabilityMessageQualifier());
        // The holder type is shared by every state binder and RecyclerView reuses holders, so a
        // date left by RefillTooSoonBinder is cleared here.
        holder.setRefillableOn(null);

        // bind others
        CardBindingHelper.bindCommonFields(holder.itemView, requestManager, item, listener);
        CardBindingHelper.bindNotificationIcon(holder.itemView, item);

        // hide button
        CardBindingHelper.hideButton(holder.getActionButton());

        // The click listener is set again on every bind, so a reused view reports the entry it
        // shows now rather than an earlier one.
        holder.itemView.setOnClickListener(v -> onCardClicked(item, v));
    }

    @Override
    public boolean isSupportedForBind(@NonNull Object item) {
        // The code must match exactly and case-sensitively. With the literal on the left, a null
        // code returns false instead of throwing.
        return item instanceof RxChainEntry &&
                "CannotCalculateDueDateContactPharmacy".equals(((RxChainEntry) item).getRx().getRefillability());
    }

    private void onCardClicked(RxChainEntry item, View view) {
        listener.onCardClick(item);
    }
}
