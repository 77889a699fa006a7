/*
 * Fills the shared card for expired prescriptions that are not already in the cart. Two
 * refillability codes qualify. The status and qualifier text, the common fields and the
 * notification icon are bound. The action button is shown with the prescription_request_renewal
 * label. A tap on the button goes through onRenewClicked and a tap on the card through
 * onCardClicked; both hand the entry to the listener.
 */
package ca.lorleria.feature.home.rx.ui.cards;

import android.view.View;

import androidx.annotation.NonNull;

import ca.walmart.pharmacy.R;

import app.order.RxChainEntry;

import com.bumptech.glide.RequestManager;

import mk.webfactory.viewbinderadapter.SharedViewDynamicTypeBinder;

final class ExpiredRxBinder implements SharedViewDynamicTypeBinder.SharedViewBinder<PrescriptionCardBinder.PrescriptionCardViewHolder, RxChainEntry> {
    private PrescriptionCardAdapter.PrescriptionCardListener listener;
    private RequestManager requestManager;

    ExpiredRxBinder(RequestManager manager, PrescriptionCardAdapter.PrescriptionCardListener listener) {
        this.listener = listener;
        this.requestManager = manager;
    }

    @Override
    public void bindViewHolder(PrescriptionCardBinder.PrescriptionCardViewHolder holder, @NonNull RxChainEntry item) {
        // bind status
        holder.getStatusText().setText(item.getRx().getRefillabilityMessage());

        // bind substatus
        holder.setSubstatus(item.getRx().getRefillabilityMessageQualifier());
        // The date row is cleared so a reused holder does not keep a refillable-on date from
        // another state.
        holder.setRefillableOn(null);

        // bind others
        CardBindingHelper.bindCommonFields(holder.itemView, requestManager, item, listener);
        CardBindingHelper.bindNotificationIcon(holder.itemView, item);

        // show renewal button
        CardBindingHelper.showButton(holder.getActionButton(), R.string.prescription_request_renewal,
                v -> onRenewClicked(item, v));

        holder.itemView.setOnClickListener(v -> onCardClicked(item, v));
    }

    @Override
    public boolean isSupportedForBind(@NonNull Object item) {
        // In-cart entries are rejected before the code is checked. An entry coded
        // "ExpiredPharmacistMayExtendRx" with isInCart() true returns false here and is left to
        // any other registered binder that accepts it.
        if (!(item instanceof RxChainEntry) || ((RxChainEntry) item).isInCart()) {
            return false;
        }

        // Either expired code is accepted. Any other code, null included, returns false.
        return "ExpiredPharmacistMayExtendRx".equals(((RxChainEntry) item).getRx().getRefillability())
                || "ExpiredPharmacistMustContactDoctor".equals(((RxChainEntry) item).getRx().getRefillability());
    }

    private void onRenewClicked(RxChainEntry item, View view) {
        listener.onRemoveRequested(item);
    }

    /**
     * Forwards the tapped entry to the listener.
     */
    private void onCardClicked(RxChainEntry item, View view) {
        listener.onCardClick(item);
    }
}
