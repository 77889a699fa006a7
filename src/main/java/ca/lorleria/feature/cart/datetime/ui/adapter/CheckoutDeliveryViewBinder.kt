/*
 * Shows CheckoutSummaryDelivery items as summary cards in a view-binder adapter. getSupportedTypes
 * registers the one model class the adapter routes here, createViewHolder inflates the card, and
 * bindViewHolder passes the model to the holder's bind. Each bind rebuilds the card content from
 * scratch, adding one inflated text row per non-blank address line.
 */
package ca.lorleria.feature.cart.datetime.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.binding.CheckoutSummaryCardBinding
import ui.binding.CheckoutSummaryCardContentBinding
import ca.lorleria.util.AccessibilityUtils
import ca.lorleria.util.TextFormatUtils
import ca.walmart.pharmacy.R
import mk.webfactory.viewbinderadapter.BinderViewHolder
import mk.webfactory.viewbinderadapter.SupportedTypes
import mk.webfactory.viewbinderadapter.TypeViewBinder

/**
 * Renders the delivery address on a checkout summary card. The edit button returns to the delivery
 * step through onDateClick.
 */
class CheckoutDeliveryViewBinder(private val callback: CartDateTimeAdapter.CartDateTimeListener) :
    TypeViewBinder<CheckoutDeliveryViewBinder.CheckoutDeliveryViewHolder, CheckoutSummaryDelivery> {

    override fun createViewHolder(
        viewGroup: ViewGroup,
        layoutInflater: LayoutInflater
    ): CheckoutDeliveryViewHolder {
        // Passing false leaves attaching to the RecyclerView, which adds item views itself.
        return CheckoutDeliveryViewHolder(CheckoutSummaryCardBinding.inflate(layoutInflater, viewGroup, false))
    }

    override fun getSupportedTypes(): SupportedTypes<out CheckoutSummaryDelivery> {
        return SupportedTypes.newBuilder<CheckoutSummaryDelivery>()
            .add(CheckoutSummaryDelivery::class.java)
            .build()
    }

    override fun bindViewHolder(holder: CheckoutDeliveryViewHolder, data: CheckoutSummaryDelivery) {
        holder.bind(data)
    }

    inner class CheckoutDeliveryViewHolder(private val viewBinding: CheckoutSummaryCardBinding) :
        BinderViewHolder(viewBinding.root) {

        fun bind(model: CheckoutSummaryDelivery) {
            // Holders are recycled, so the rows from the previously bound address must be removed,
            // or they would stay above the new ones.
            viewBinding.cardInfoContainer.removeAllViews()
            viewBinding.cardTitle.setText(R.string.common_delivery_address)
            AccessibilityUtils.setHeading(viewBinding.cardTitle)
            viewBinding.editButton.setOnClickListener { callback.onDateClick() }

            // City, sp and postal code form one line. Blank lines are dropped, so an address with
            // empty address2 and comment gives three rows. The card does not show country.
            listOf(
                model.address1,
                model.address2,
                TextFormatUtils.joinThreeParts(model.city, model.sp, model.postalCode),
                model.comment,
            ).filter { it.isNotBlank() }.forEach { line ->
                val cardContentBinding =
                    CheckoutSummaryCardContentBinding.inflate(LayoutInflater.from(itemView.context))
                cardContentBinding.cardContent.visibility = View.VISIBLE
                cardContentBinding.cardContent.text = line
                viewBinding.cardInfoContainer.addView(cardContentBinding.root)
            }
        }
    }
}
