/*
 * Fills the shared prescription card for entries coded "RefillTooSoon". It binds the common
 * fields, the notification icon and the status message. It then parses the not-refillable-until
 * date in the store's time zone and shows it as a refillable-on line. The substatus and the action
 * button are cleared, and a tap on the card goes to the listener.
 */
package ca.lorleria.feature.home.rx.ui.cards;

import android.view.View;

import androidx.annotation.NonNull;

import ca.lorleria.util.DateTimeParser;
import ca.walmart.pharmacy.R;

import app.order.RxChainEntry;

import com.bumptech.glide.RequestManager;

import mk.webfactory.viewbinderadapter.SharedViewDynamicTypeBinder;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

final class RefillTooSoonBinder implements SharedViewDynamicTypeBinder.SharedViewBinder<PrescriptionCardBinder.PrescriptionCardViewHolder, RxChainEntry> {
    private PrescriptionCardAdapter.PrescriptionCardListener listener;
    private RequestManager requestManager;

    public RefillTooSoonBinder(RequestManager manager, PrescriptionCardAdapter.PrescriptionCardListener listener) {
        this.listener = listener;
        this.requestManager = manager;
    }

    @Override
    public void bindViewHolder(PrescriptionCardBinder.PrescriptionCardViewHolder holder, @NonNull RxChainEntry item) {
        CardBindingHelper.bindCommonFields(holder.itemView, requestManager, item, listener);
        CardBindingHelper.bindNotificationIcon(holder.itemView, item);

        // bind status
        holder.getStatusText().setText(item.getRx().getRefillabilityMessage());

        // bind refillable on date
        LocalDateTime dateTime = DateTimeParser.parseLocalDateTime(item.getRx().getNotRefillableUntilDate(),
                ZoneId.of(item.getStore().getTimeZone()));
        // The date is parsed with the store's zone from getTimeZone(). ZoneId.of throws a
        // DateTimeException on an unknown zone id. If parsing yields null, an empty string goes
        // into the prescription_refillable_on placeholder, so formatting still succeeds. The
        // formatter is taken from the view's Context on each bind.
        String refillableOn = dateTime != null
                ? dateTime.format(DateTimeParser.getShortMonthDayYearFormatter(holder.itemView.getContext())) : "";
        // setRefillableOn gets the full formatted sentence rather than the bare date, so the row's
        // visibility depends on the sentence and not on the date alone.
        holder.setRefillableOn(holder.itemView.getResources().getString(R.string.prescription_refillable_on, refillableOn));
        // The qualifier is cleared so a reused holder does not keep text from another state; this
        // state shows the date instead.
        holder.setSubstatus(null);

        CardBindingHelper.hideButton(holder.getActionButton());
        // The listener is rebound on every bind so it captures the current entry.
        holder.itemView.setOnClickListener(v -> onCardClicked(item, v));
    }

    @Override
    public boolean isSupportedForBind(@NonNull Object item) {
        // Returns true only for RxChainEntry items whose code is exactly "RefillTooSoon"; a null
        // code returns false.
        return item instanceof RxChainEntry &&
                "RefillTooSoon".equals(((RxChainEntry) item).getRx().getRefillability());
    }

    private void onCardClicked(RxChainEntry item, View view) {
        listener.onCardClick(item);
    }
}
