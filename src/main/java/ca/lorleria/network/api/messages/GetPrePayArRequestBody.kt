/*
 * Immutable request body with an optional store id plus, for invoices, payments and accounts, a
 * get-all flag and an id list.
 */
package ca.lorleria.network.api.messages

/**
 * Every argument is optional; storeId defaults to null and includeCorrespondingInvoicesOrPayments
 * to false.
 */
data class GetPrePayArRequestBody(
    private val storeId: String? = null,
    private val getAllInvoices: Boolean = true,
    private val getAllPayments: Boolean = true,
    private val getAllAccounts: Boolean = true,
    private val maxInvoiceCount: Int = 0,
    private val maxPaymentCount: Int = 0,
    private val includeCorrespondingInvoicesOrPayments: Boolean = false,
    private val invoiceNumberList: List<String> = listOf(),
    private val paymentNumberList: List<String> = listOf(),
    private val accountNumberList: List<String> = listOf(),
)
