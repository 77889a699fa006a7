/*
 * Fills the shared prescription card for entries coded OkPharmacistMayExtendRx or
 * OkPharmacistMustContactDoctor and shows the action button labelled with the request-renewal
 * string. A tap on the button reports through the listener's onRemoveRequested, and a tap
 * elsewhere on the card reports a card click.
 */
package ca.lorleria.feature.home.rx.ui.cards;

import android.view.View;

import androidx.annotation.NonNull;

import app.order.RxChainEntry;

import ca.walmart.pharmacy.R;

import com.bumptech.glide.RequestManager;

import mk.webfactory.viewbinderadapter.SharedViewDynamicTypeBinder;

final class OkPharmacistCardBinder implements SharedViewDynamicTypeBinder.SharedViewBinder<PrescriptionCardBinder.PrescriptionCardViewHolder, RxChainEntry> {

    private PrescriptionCardAdapter.PrescriptionCardListener listener;
    private RequestManager requestManager;

    OkPharmacistCardBinder(RequestManager requestManager, PrescriptionCardAdapter.PrescriptionCardListener listener) {
        this.listener = listener;
        this.requestManager = requestManager;
    }

    @Override
    public boolean isSupportedForBind(@NonNull Object item) {
        if (!(item instanceof RxChainEntry)) {
            return false;
        }

        RxChainEntry entry = (RxChainEntry) item;
        // Only these two exact codes match; the Expired pharmacist codes from the adapter's
        // supported list are not handled here.
        return "OkPharmacistMayExtendRx".equals(entry.getRx().getRefillability())
                || "OkPharmacistMustContactDoctor".equals(entry.getRx().getRefillability());
    }

    @Override
    public void bindViewHolder(PrescriptionCardBinder.PrescriptionCardViewHolder holder, @NonNull RxChainEntry entry) {
        holder.getStatusText().setText(entry.getRx().getRefillabilityMessage());
        holder.setSubstatus(entry.getRx().getRefillabilityMessageQualifier());
        // These codes show no refill date, so the holder's refillable-on line is cleared with
        // null.
        holder.setRefillableOn(null);
        CardBindingHelper.bindCommonFields(holder.itemView, requestManager, entry, listener);
        CardBindingHelper.bindNotificationIcon(holder.itemView, entry);

        // showButton sets visibility, text and listener together, which undoes any hideButton left
        // on this recycled holder by another state.
        CardBindingHelper.showButton(holder.getActionButton(),
                R.string.prescription_request_renewal,
                (view) -> onRenewalRequested(entry, view));

        // Set any button event handlers
        holder.itemView.setOnClickListener((view) -> onCardClicked(entry, view));
    }

    private void onRenewalRequested(RxChainEntry entry, View view) {
        // Reported like the expired card's renewal, through the listener's remove request.
        listener.onRemoveRequested(entry);
    }

    private void onCardClicked(RxChainEntry entry, View view) {
        listener.onCardClick(entry);
    }
}
