/*
 * Immutable request body: a required patient id plus, for invoices, payments and statements, a
 * get-all flag, a maximum count and an id list.
 */
package ca.lorleria.network.api.messages

/**
 * Omitted arguments default to true flags, zero counts and empty lists.
 */
data class GetPostPayArRequestBody(
    private val patientId: String,
    private val getAllInvoices: Boolean = true,
    private val getAllPayments: Boolean = true,
    private val getAllStatements: Boolean = true,
    private val maxInvoiceCount: Int = 0,
    private val maxPaymentCount: Int = 0,
    private val maxStatementCount: Int = 0,
    private val invoiceNumberList: List<String> = listOf(),
    private val paymentNumberList: List<String> = listOf(),
    private val statementIdList: List<String> = listOf(),
)
