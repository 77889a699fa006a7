/*
 * Models one invoice as received from the API, with BigDecimal money totals and lists of items,
 * taxes and payments. It implements TransactionModel, so it can be handled like other
 * transactions, and is Serializable. An extension property decides from the status string whether
 * the invoice can be paid.
 */
package ca.lorleria.network.api.data

import java.io.Serializable
import java.math.BigDecimal

data class ARInvoice(
    val invoiceNumber: String,
    val invoiceStatus: String,
    val invoiceStatusText: String,
    val invoiceType: String,
    val invoiceTypeText: String,
    val date: String,
    val subtotal: BigDecimal,
    val total: BigDecimal,
    val totalPaid: BigDecimal,
    val totalPaymentsInProgress: BigDecimal,
    val totalToPay: BigDecimal,
    val items: List<ARInvoiceItem>,
    val taxes: List<ARTax>,
    val comment: String,
    val documentId: String,
    val hasDocument: Boolean,
    val paymentList: List<ARInvoicePayment>
) : TransactionModel, Serializable {
    /**
     * Returns the raw date string unchanged, so the transaction date always matches the invoice
     * date.
     */
    override val transactionDate: String
        get() = date
}

val ARInvoice.canMakePayment: Boolean
    get() {
        // The comparison ignores case, so "readytopayonline" also allows payment. Any other
        // status, including an empty one, gives false.
        return invoiceStatus.equals("ReadyToPayOnline", ignoreCase = true)
    }
