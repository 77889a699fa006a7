/*
 * Shows CheckoutSummaryPayment items as summary cards in a view-binder adapter. getSupportedTypes
 * registers the one model class, createViewHolder inflates the card, and bindViewHolder passes the
 * model to the holder's bind. Each bind clears the card and adds exactly one text row that
 * describes how the order will be paid.
 */
package ca.lorleria.feature.cart.datetime.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.binding.CheckoutSummaryCardBinding
import ui.binding.CheckoutSummaryCardContentBinding
import ca.lorleria.network.api.data.cardNumberLastDigits
import ca.lorleria.util.AccessibilityUtils
import ca.walmart.pharmacy.R
import mk.webfactory.viewbinderadapter.BinderViewHolder
import mk.webfactory.viewbinderadapter.SupportedTypes
import mk.webfactory.viewbinderadapter.TypeViewBinder

/**
 * Renders the chosen payment on a checkout summary card. The edit button opens the payment step
 * through onAddressClick.
 */
class CheckoutPaymentViewBinder(private val callback: CartDateTimeAdapter.CartDateTimeListener) :
    TypeViewBinder<CheckoutPaymentViewBinder.CheckoutPaymentViewHolder, CheckoutSummaryPayment> {

    override fun createViewHolder(
        viewGroup: ViewGroup,
        layoutInflater: LayoutInflater
    ): CheckoutPaymentViewHolder {
        return CheckoutPaymentViewHolder(CheckoutSummaryCardBinding.inflate(layoutInflater, viewGroup, false))
    }

    override fun getSupportedTypes(): SupportedTypes<out CheckoutSummaryPayment> {
        return SupportedTypes.newBuilder<CheckoutSummaryPayment>()
            .add(CheckoutSummaryPayment::class.java)
            .build()
    }

    override fun bindViewHolder(holder: CheckoutPaymentViewHolder, data: CheckoutSummaryPayment) {
        holder.bind(data)
    }

    inner class CheckoutPaymentViewHolder(private val viewBinding: CheckoutSummaryCardBinding) :
        BinderViewHolder(viewBinding.root) {

        fun bind(model: CheckoutSummaryPayment) {
            val resources = itemView.resources
            // Recycled holders still carry the previous model's row, which must be removed before
            // adding the new one.
            viewBinding.cardInfoContainer.removeAllViews()
            viewBinding.cardTitle.setText(R.string.ar_payment_payment_title)
            AccessibilityUtils.setHeading(viewBinding.cardTitle)
            viewBinding.editButton.setOnClickListener { callback.onAddressClick() }

            val card = model.paymentCardInfo
            // A saved card wins even when paymentType is "ManualPayment". The type is compared
            // ignoring case, so "manualpayment" also gives the pay-later text. Any other type,
            // including an empty one, falls through to pay at the pharmacy.
            val text = when {
                card != null -> resources.getString(R.string.payment_card_ending_with_x, card.cardNumberLastDigits())
                model.paymentType.equals("ManualPayment", true) -> resources.getString(R.string.payment_send_invoice_pay_later)
                else -> resources.getString(R.string.payment_pay_at_pharmacy)
            }
            val cardContentBinding =
                CheckoutSummaryCardContentBinding.inflate(LayoutInflater.from(itemView.context))
            cardContentBinding.cardContent.visibility = View.VISIBLE
            cardContentBinding.cardContent.text = text
            viewBinding.cardInfoContainer.addView(cardContentBinding.root)
        }
    }
}
