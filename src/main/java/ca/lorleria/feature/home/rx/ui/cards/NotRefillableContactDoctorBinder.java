/*
 * Fills the shared prescription card for entries coded "NotRefillableContactYourDoctor". It sets
 * the status message and its qualifier, clears the refillable-on date, binds the common fields and
 * the notification icon, and hides the action button. The adapter picks this binder through
 * isSupportedForBind before calling bindViewHolder, and a tap on the card reaches the listener.
 */
package ca.lorleria.feature.home.rx.ui.cards;

import android.view.View;

import androidx.annotation.NonNull;

import app.order.RxChainEntry;

import com.bumptech.glide.RequestManager;

import mk.webfactory.viewbinderadapter.SharedViewDynamicTypeBinder;

final class NotRefillableContactDoctorBinder implements SharedViewDynamicTypeBinder.SharedViewBinder<PrescriptionCardBinder.PrescriptionCardViewHolder, RxChainEntry> {
    private PrescriptionCardAdapter.PrescriptionCardListener listener;
    private RequestManager requestManager;

    NotRefillableContactDoctorBinder(RequestManager manager, PrescriptionCardAdapter.PrescriptionCardListener listener) {
        this.listener = listener;
        this.requestManager = manager;
    }

    @Override
    public void bindViewHolder(PrescriptionCardBinder.PrescriptionCardViewHolder holder, @NonNull RxChainEntry item) {
        // bind status
        holder.getStatusText().setText(item.getRx().getRefillabilityMessage());

        // bind substatus
        holder.setSubstatus(item.getRx().getRefillabilityMessageQualifier());
        // The date row is cleared because holders are shared across state binders and reused, and
        // this state has no date.
        holder.setRefillableOn(null);

        // bind others
        CardBindingHelper.bindCommonFields(holder.itemView, requestManager, item, listener);
        CardBindingHelper.bindNotificationIcon(holder.itemView, item);

        // hide button
        CardBindingHelper.hideButton(holder.getActionButton());

        // The listener is set again on each bind so it refers to the current entry.
        holder.itemView.setOnClickListener(v -> onCardClicked(item, v));
    }

    @Override
    public boolean isSupportedForBind(@NonNull Object item) {
        // The code must match exactly. Because the literal is on the left, a null code yields
        // false instead of a NullPointerException.
        return item instanceof RxChainEntry &&
                "NotRefillableContactYourDoctor".equals(((RxChainEntry) item).getRx().getRefillability());
    }

    private void onCardClicked(RxChainEntry item, View view) {
        listener.onCardClick(item);
    }
}
