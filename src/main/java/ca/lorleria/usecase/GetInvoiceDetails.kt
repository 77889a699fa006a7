/*
 * Finds an invoice by number among a store's AR records from the repository and bundles it with
 * the store id, its owning AR and the payments linked to it, or returns null when no invoice
 * matches.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.ArRepository
import ca.lorleria.network.api.data.AR
import ca.lorleria.network.api.data.ARInvoice
import ca.lorleria.network.api.data.ARPayment
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetInvoiceDetails @Inject constructor(
    private val arRepository: ArRepository
) {
    suspend fun getInvoiceDetails(storeId: String, invoiceNum: String, preferCache: Boolean): InvoiceDetailsData? {
        data class ARInvoiceWrapper(val ar: AR, val invoice: ARInvoice)

        val arList = arRepository.fetchArList(storeId, preferCache).value

        // Only the inner loop is left on a match, so a later AR with a matching invoice wins
        var wrapper: ARInvoiceWrapper? = null
        for (ar in arList) {
            for (invoice in ar.invoiceList) {
                // The match ignores case, so "inv-7" matches "INV-7".
                if (invoice.invoiceNumber.equals(invoiceNum, ignoreCase = true)) {
                    wrapper = ARInvoiceWrapper(ar, invoice)
                    break
                }
            }
        }
        val found = wrapper ?: return null

        val invoicePaymentNumbers = found.invoice.paymentList.map { payment -> payment.paymentNumber }
        // Payments are taken from the AR's own list and keep its order. Each one is kept when its
        // number matches any number on the invoice's payment list, ignoring case, so invoice
        // payments ["p1"] against AR payments ["P1", "P2"] yield ["P1"].
        val payments = found.ar.paymentList.filter { payment ->
            invoicePaymentNumbers.any { paymentNumber -> paymentNumber.equals(payment.paymentNumber, ignoreCase = true) }
        }
        return InvoiceDetailsData(storeId, found.ar, found.invoice, payments)
    }

    data class InvoiceDetailsData(
        val storeId: String,
        val ar: AR,
        val invoice: ARInvoice,
        val paymentList: List<ARPayment>
    )
}
