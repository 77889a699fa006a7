/*
 * Fills the shared prescription card for entries coded NotRefillable, NotMostRecentRx or
 * NotRefillableNoRefillsRemaining. It shows the refillability message and its qualifier with no
 * refill date and no action button, and a tap on the card reports a card click.
 */
package ca.lorleria.feature.home.rx.ui.cards;

import android.view.View;

import androidx.annotation.NonNull;

import app.order.RxChainEntry;

import com.bumptech.glide.RequestManager;

import mk.webfactory.viewbinderadapter.SharedViewDynamicTypeBinder;

final class NotRefillableCardBinder implements SharedViewDynamicTypeBinder.SharedViewBinder<PrescriptionCardBinder.PrescriptionCardViewHolder, RxChainEntry> {

    private PrescriptionCardAdapter.PrescriptionCardListener listener;
    private RequestManager requestManager;

    NotRefillableCardBinder(RequestManager requestManager, PrescriptionCardAdapter.PrescriptionCardListener listener) {
        this.listener = listener;
        this.requestManager = requestManager;
    }

    @Override
    public boolean isSupportedForBind(@NonNull Object item) {
        if (!(item instanceof RxChainEntry)) {
            return false;
        }

        RxChainEntry entry = (RxChainEntry) item;
        // These are exact, case-sensitive matches; NotRefillableExpired is in the adapter's
        // supported list but isn't accepted here.
        return "NotRefillable".equals(entry.getRx().getRefillability())
                || "NotMostRecentRx".equals(entry.getRx().getRefillability())
                || "NotRefillableNoRefillsRemaining".equals(entry.getRx().getRefillability());
    }

    @Override
    public void bindViewHolder(PrescriptionCardBinder.PrescriptionCardViewHolder holder, @NonNull RxChainEntry entry) {
        // The status line is set through the holder's own status view rather than through
        // CardBindingHelper.bindPrescriptionStatus.
        holder.getStatusText().setText(entry.getRx().getRefillabilityMessage());
        holder.setSubstatus(entry.getRx().getRefillabilityMessageQualifier());
        holder.setRefillableOn(null);
        CardBindingHelper.bindCommonFields(holder.itemView, requestManager, entry, listener);
        CardBindingHelper.bindNotificationIcon(holder.itemView, entry);

        // The button is hidden on every bind because the shared holder may last have shown a
        // button for another state.
        CardBindingHelper.hideButton(holder.getActionButton());

        // Set any button event handlers
        holder.itemView.setOnClickListener((view) -> onCardClicked(entry, view));

    }

    private void onCardClicked(RxChainEntry entry, View view) {
        this.listener.onCardClick(entry);
    }
}
