/*
 * Serializable value holding one account's store, bill-to, invoice, payment and statement data
 * with balances; every field defaults to empty, null or zero.
 */
package ca.lorleria.network.api.data

import java.io.Serializable
import java.math.BigDecimal

data class AR(
    val accountNumber: String = "",
    val store: ARStore? = null,
    val billTo: ARBillTo? = null,
    val invoiceList: List<ARInvoice> = listOf(),
    val paymentList: List<ARPayment> = listOf(),
    val statementList: List<ARStatement> = listOf(),
    val currentBalance: BigDecimal = BigDecimal.ZERO,
    val currentAmountDue: BigDecimal = BigDecimal.ZERO,
) : Serializable
