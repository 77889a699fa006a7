/*
 * Immutable, serializable record of a payment amount, its payment number and an in-progress flag.
 */
package ca.lorleria.network.api.data

import java.io.Serializable
import java.math.BigDecimal

data class ARInvoicePayment(
    val amount: BigDecimal,
    val paymentNumber: String,
    val isPaymentInProgress: Boolean
) : Serializable
