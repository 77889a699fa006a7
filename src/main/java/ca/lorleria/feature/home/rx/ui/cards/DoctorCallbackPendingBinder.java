/*
 * Fills the shared prescription card for entries whose refillability code is
 * "DoctorCallbackPending". Only the status message is shown, together with the common fields and
 * the notification icon. The substatus, the refillable-on date and the action button are all
 * cleared or hidden, and a tap on the card goes to the listener's onCardClick.
 */
package ca.lorleria.feature.home.rx.ui.cards;

import android.view.View;

import androidx.annotation.NonNull;

import app.order.RxChainEntry;

import com.bumptech.glide.RequestManager;

import mk.webfactory.viewbinderadapter.SharedViewDynamicTypeBinder;

final class DoctorCallbackPendingBinder implements SharedViewDynamicTypeBinder.SharedViewBinder<PrescriptionCardBinder.PrescriptionCardViewHolder, RxChainEntry> {
    private PrescriptionCardAdapter.PrescriptionCardListener listener;
    private RequestManager requestManager;

    public DoctorCallbackPendingBinder(RequestManager requestManager, PrescriptionCardAdapter.PrescriptionCardListener listener) {
        this.listener = listener;
        this.requestManager = requestManager;
    }

    @Override
    public void bindViewHolder(PrescriptionCardBinder.PrescriptionCardViewHolder holder, @NonNull RxChainEntry item) {
        CardBindingHelper.bindCommonFields(holder.itemView, requestManager, item, listener);
        CardBindingHelper.bindNotificationIcon(holder.itemView, item);

        // bind status
        holder.getStatusText().setText(item.getRx().getRefillabilityMessage());
        // Both secondary rows are cleared because a reused holder may still carry text from
        // another card state, and this state shows only the status line.
        holder.setSubstatus(null);
        holder.setRefillableOn(null);

        CardBindingHelper.hideButton(holder.getActionButton());
        // The click listener is bound on every call, so it captures the entry now displayed.
        holder.itemView.setOnClickListener(v -> onCardClicked(item, v));
    }

    @Override
    public boolean isSupportedForBind(@NonNull Object item) {
        // Returns true only for RxChainEntry items whose code equals "DoctorCallbackPending"; a
        // null code returns false.
        return item instanceof RxChainEntry &&
                "DoctorCallbackPending".equals(((RxChainEntry) item).getRx().getRefillability());
    }

    private void onCardClicked(RxChainEntry item, View view) {
        listener.onCardClick(item);
    }
}
