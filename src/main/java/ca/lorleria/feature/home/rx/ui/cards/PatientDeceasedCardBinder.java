/*
 * Fills the shared prescription card for entries coded PatientDeceased. It shows the refillability
 * message and qualifier, clears the refill date and hides the action button, and a tap on the card
 * reports a card click through the listener.
 */
package ca.lorleria.feature.home.rx.ui.cards;

import android.view.View;

import androidx.annotation.NonNull;

import app.order.RxChainEntry;

import com.bumptech.glide.RequestManager;

import mk.webfactory.viewbinderadapter.SharedViewDynamicTypeBinder;

final class PatientDeceasedCardBinder implements SharedViewDynamicTypeBinder.SharedViewBinder<PrescriptionCardBinder.PrescriptionCardViewHolder, RxChainEntry> {

    private PrescriptionCardAdapter.PrescriptionCardListener listener;
    private RequestManager requestManager;

    PatientDeceasedCardBinder(RequestManager requestManager, PrescriptionCardAdapter.PrescriptionCardListener listener) {
        this.listener = listener;
        this.requestManager = requestManager;
    }

    @Override
    public boolean isSupportedForBind(@NonNull Object item) {
        if (!(item instanceof RxChainEntry)) {
            return false;
        }

        RxChainEntry entry = (RxChainEntry) item;
        // The constant-first equals makes this an exact match that returns false instead of
        // throwing when the code is null.
        return "PatientDeceased".equals(entry.getRx().getRefillability());
    }

    @Override
    public void bindViewHolder(PrescriptionCardBinder.PrescriptionCardViewHolder holder, @NonNull RxChainEntry entry) {
        holder.getStatusText().setText(entry.getRx().getRefillabilityMessage());
        holder.setSubstatus(entry.getRx().getRefillabilityMessageQualifier());
        holder.setRefillableOn(null);
        CardBindingHelper.bindCommonFields(holder.itemView, requestManager, entry, listener);
        CardBindingHelper.bindNotificationIcon(holder.itemView, entry);

        // The button is hidden on every bind because the shared holder may have shown the renewal
        // button for a previous entry.
        CardBindingHelper.hideButton(holder.getActionButton());

        // Set any button event handlers
        holder.itemView.setOnClickListener((view) -> onCardClicked(entry, view));
    }

    private void onCardClicked(RxChainEntry entry, View view) {
        this.listener.onCardClick(entry);
    }
}
