/*
 * Serializable record of a payment with method, status, optional card, totals, taxes and the
 * invoices it covers, usable wherever a TransactionModel is expected.
 */
package ca.lorleria.network.api.data

import java.io.Serializable
import java.math.BigDecimal

data class ARPayment(
    val paymentNumber: String,
    val date: String,
    val paymentType: String,
    val paymentMethod: String,
    val paymentMethodText: String,
    val paymentCard: PaymentCard?,
    val paymentStatus: String,
    val paymentStatusText: String,
    val paymentTypeText: String,
    val subtotal: BigDecimal,
    val total: BigDecimal,
    val totalUnallocated: BigDecimal,
    val taxes: List<ARTax>,
    val comment: String,
    val documentId: String,
    val invoiceList: List<ARPaymentInvoice>
) : TransactionModel, Serializable {
    /**
     * The transaction date is the payment's date string, returned as it is.
     */
    override val transactionDate: String
        get() = date

    /**
     * True when the tax list has at least one entry.
     */
    fun hasTax(): Boolean = taxes.isNotEmpty()
}
