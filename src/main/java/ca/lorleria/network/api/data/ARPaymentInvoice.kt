/*
 * Serializable pairing of an amount with an invoice number; both have defaults, so either can be
 * omitted.
 */
package ca.lorleria.network.api.data

import java.io.Serializable
import java.math.BigDecimal

data class ARPaymentInvoice(
    val amount : BigDecimal = BigDecimal.ZERO,
    val invoiceNumber: String = ""
) : Serializable
