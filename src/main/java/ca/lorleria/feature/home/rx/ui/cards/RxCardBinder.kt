package ca.lorleria.feature.home.rx.ui.cards

import app.codes.RefillabilityCode
import ca.lorleria.feature.home.rx.ui.cards.PrescriptionCardBinder.PrescriptionCardViewHolder
import app.order.RxChainEntry
import ca.walmart.pharmacy.R
import com.bumptech.glide.RequestManager
import mk.webfactory.viewbinderadapter.SharedViewDynamicTypeBinder

/**
 * Binds prescription cards for entries whose refillability is not permitted.
 */
internal class RxCardBinder(
    private val glide: RequestManager,
    private val rxActionsCallback: PrescriptionCardAdapter.PrescriptionCardListener
) : SharedViewDynamicTypeBinder.SharedViewBinder<PrescriptionCardViewHolder, RxChainEntry> {

    override fun isSupportedForBind(item: Any): Boolean {
        // Accepts only RxChainEntry items whose refillability is not permitted, which is why the
        // card hides its action button.
        return (item is RxChainEntry) && !RefillabilityCode.isPermitted(item.rx.refillability)
    }
    override fun bindViewHolder(
        vh: PrescriptionCardViewHolder?,
        item: RxChainEntry
    ) {
        // vh must be non-null; a null holder throws NullPointerException here before anything is
        // bound.
        val context = vh!!.itemView.context

        // Bind common fields using helper
        CardBindingHelper.bindCommonFields(vh.itemView, glide, item, rxActionsCallback)

        // Bind notification icon using helper
        CardBindingHelper.bindNotificationIcon(vh.itemView, item)

        // Show refillability message
        vh.statusText.text = item.rx.refillabilityMessage
        // Message for an Rx that only an authorized user can refill

        vh.setRefillableOn(context.getString(R.string.prescription_only_authorized_user_can_refill))
        vh.setSubstatus(null)

        // Hide action button using helper
        CardBindingHelper.hideButton(vh.actionButton)

        // Report the card click to the callback
        vh.itemView.setOnClickListener {
            rxActionsCallback.onCardClick(item)
        }
    }
}
