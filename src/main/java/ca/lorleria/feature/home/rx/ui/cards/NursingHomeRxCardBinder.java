/*
 * Fills the shared prescription card for entries coded NotRefillableNursingHomeRx. It adds a
 * next-refill line built from the prescription's not-refillable-until date in the store's time
 * zone. The action button is hidden, and a tap on the card reports a card click.
 */
package ca.lorleria.feature.home.rx.ui.cards;

import android.view.View;

import androidx.annotation.NonNull;

import app.order.RxChainEntry;

import ca.lorleria.util.DateTimeUtils;
import ca.walmart.pharmacy.R;

import com.bumptech.glide.RequestManager;

import mk.webfactory.viewbinderadapter.SharedViewDynamicTypeBinder;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

final class NursingHomeRxCardBinder implements SharedViewDynamicTypeBinder.SharedViewBinder<PrescriptionCardBinder.PrescriptionCardViewHolder, RxChainEntry> {

    private PrescriptionCardAdapter.PrescriptionCardListener listener;
    private RequestManager requestManager;

    NursingHomeRxCardBinder(RequestManager requestManager, PrescriptionCardAdapter.PrescriptionCardListener listener) {
        this.listener = listener;
        this.requestManager = requestManager;
    }

    @Override
    public boolean isSupportedForBind(@NonNull Object item) {
        if (!(item instanceof RxChainEntry)) {
            return false;
        }

        RxChainEntry entry = (RxChainEntry) item;
        return "NotRefillableNursingHomeRx".equals(entry.getRx().getRefillability());
    }

    @Override
    public void bindViewHolder(PrescriptionCardBinder.PrescriptionCardViewHolder holder, @NonNull RxChainEntry entry) {
        holder.getStatusText().setText(entry.getRx().getRefillabilityMessage());
        holder.setSubstatus(entry.getRx().getRefillabilityMessageQualifier());

        // ZoneId.of throws a DateTimeException for an invalid zone id, so a bad store time zone
        // fails the whole bind; a null parse result only empties the refill line.
        LocalDateTime date = DateTimeUtils.parseLocalDateTime(entry.getRx().getNotRefillableUntilDate(), ZoneId.of(entry.getStore().getTimeZone()));
        // A parsed date goes into the next-refill string resource in the short month-day-year
        // format for the view's context; otherwise the text is an empty string, where the other
        // shared-view binders pass null.
        String refillText = (date != null)
                ? holder.itemView.getResources().getString(
                R.string.prescription_next_refill,
                date.format(DateTimeUtils.getShortMonthDayYearFormatter(holder.itemView.getContext())))
                : "";

        holder.setRefillableOn(refillText);
        CardBindingHelper.bindCommonFields(holder.itemView, requestManager, entry, listener);
        CardBindingHelper.bindNotificationIcon(holder.itemView, entry);

        CardBindingHelper.hideButton(holder.getActionButton());

        // Set any button event handlers
        holder.itemView.setOnClickListener((view) -> onCardClicked(entry, view));
    }

    private void onCardClicked(RxChainEntry entry, View view) {
        this.listener.onCardClick(entry);
    }

}
