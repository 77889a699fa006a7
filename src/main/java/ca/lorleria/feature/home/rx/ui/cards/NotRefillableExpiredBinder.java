/*
 * Fills the shared prescription card for entries coded "NotRefillableExpired". Unlike
 * ExpiredRxBinder it offers no action button and does not check whether the entry is in the cart.
 * The status and qualifier text, the common fields and the notification icon are bound, the date
 * row is cleared, and a tap on the card is forwarded to the listener.
 */
package ca.lorleria.feature.home.rx.ui.cards;

import android.view.View;

import androidx.annotation.NonNull;

import app.order.RxChainEntry;

import com.bumptech.glide.RequestManager;

import mk.webfactory.viewbinderadapter.SharedViewDynamicTypeBinder;

final class NotRefillableExpiredBinder implements SharedViewDynamicTypeBinder.SharedViewBinder<PrescriptionCardBinder.PrescriptionCardViewHolder, RxChainEntry> {
    private PrescriptionCardAdapter.PrescriptionCardListener listener;
    private RequestManager requestManager;

    NotRefillableExpiredBinder(RequestManager manager, PrescriptionCardAdapter.PrescriptionCardListener listener) {
        this.listener = listener;
        this.requestManager = manager;
    }

    @Override
    public void bindViewHolder(PrescriptionCardBinder.PrescriptionCardViewHolder holder, @NonNull RxChainEntry item) {
        // bind status
        holder.getStatusText().setText(item.getRx().getRefillabilityMessage());

        // bind substatus
        holder.setSubstatus(item.getRx().getRefillabilityMessageQualifier());
        // The date row is cleared so a reused holder does not keep a date from another card state.
        holder.setRefillableOn(null);

        // bind others
        CardBindingHelper.bindCommonFields(holder.itemView, requestManager, item, listener);
        CardBindingHelper.bindNotificationIcon(holder.itemView, item);

        // hide button
        CardBindingHelper.hideButton(holder.getActionButton());

        // The listener is set on each bind so it captures the entry shown now.
        holder.itemView.setOnClickListener(v -> onCardClicked(item, v));
    }

    @Override
    public boolean isSupportedForBind(@NonNull Object item) {
        // Requires an RxChainEntry whose code equals "NotRefillableExpired" exactly; a null code
        // gives false.
        return item instanceof RxChainEntry &&
                "NotRefillableExpired".equals(((RxChainEntry) item).getRx().getRefillability());
    }

    private void onCardClicked(RxChainEntry item, View view) {
        listener.onCardClick(item);
    }
}
