/*
 * Fills the shared prescription card for entries coded RefillAlreadyPending. The shared fields are
 * set first, then the refillability message; substatus and refill date are cleared, the action
 * button is hidden, and a tap on the card reports a card click.
 */
package ca.lorleria.feature.home.rx.ui.cards;

import android.view.View;

import androidx.annotation.NonNull;

import app.order.RxChainEntry;

import com.bumptech.glide.RequestManager;

import mk.webfactory.viewbinderadapter.SharedViewDynamicTypeBinder;

final class RefillPendingCardBinder implements SharedViewDynamicTypeBinder.SharedViewBinder<PrescriptionCardBinder.PrescriptionCardViewHolder, RxChainEntry> {

    private PrescriptionCardAdapter.PrescriptionCardListener listener;
    private RequestManager requestManager;

    RefillPendingCardBinder(RequestManager requestManager, PrescriptionCardAdapter.PrescriptionCardListener listener) {
        this.listener = listener;
        this.requestManager = requestManager;
    }

    @Override
    public boolean isSupportedForBind(@NonNull Object item) {
        if (!(item instanceof RxChainEntry)) {
            return false;
        }

        RxChainEntry entry = (RxChainEntry) item;
        // An exact, case-sensitive match; a null code returns false.
        return "RefillAlreadyPending".equals(entry.getRx().getRefillability());
    }

    @Override
    public void bindViewHolder(PrescriptionCardBinder.PrescriptionCardViewHolder holder, @NonNull RxChainEntry entry) {
        CardBindingHelper.bindCommonFields(holder.itemView, requestManager, entry, listener);
        CardBindingHelper.bindNotificationIcon(holder.itemView, entry);

        holder.getStatusText().setText(entry.getRx().getRefillabilityMessage());
        // This binder never shows the qualifier, so null clears whatever an earlier entry left in
        // this recycled holder.
        holder.setSubstatus(null);
        holder.setRefillableOn(null);
        CardBindingHelper.hideButton(holder.getActionButton());

        // Set any button event handlers
        holder.itemView.setOnClickListener((view) -> onCardClicked(entry, view));

    }

    private void onCardClicked(RxChainEntry entry, View view) {
        listener.onCardClick(entry);
    }

}
