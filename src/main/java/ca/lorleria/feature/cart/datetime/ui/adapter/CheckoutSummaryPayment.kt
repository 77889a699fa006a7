/*
 * Payment choice for the summary card. A non-null card takes precedence over paymentType.
 */
package ca.lorleria.feature.cart.datetime.ui.adapter

import ca.lorleria.network.api.data.PaymentCard

data class CheckoutSummaryPayment(
    val paymentType: String,
    val paymentCardInfo: PaymentCard?,
)
