/*
 * Looks up a payment by number across a store's AR records and gathers the invoices that payment
 * covers. The repository call supplies the AR list. A nested scan picks one AR and payment pair
 * into an ARInvoiceWrapper. That pair's AR invoices are then filtered against the payment's
 * invoice numbers. Null means no AR holds a payment with that number.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.ArRepository
import ca.lorleria.network.api.data.AR
import ca.lorleria.network.api.data.ARInvoice
import ca.lorleria.network.api.data.ARPayment
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FindPaymentDetailsUseCase @Inject constructor(
    private val arRepository: ArRepository,
) {

    data class PaymentDetailsData(
        val storeId: String,
        val ar: AR,
        val payment: ARPayment,
        val invoiceList: List<ARInvoice>,
    )

    suspend fun findPaymentDetails(
        storeId: String,
        paymentNumber: String,
        preferCache: Boolean,
    ): PaymentDetailsData? {
        /**
         * preferCache is passed straight to the repository; the list read is arResult.value.
         */
        val arResult = arRepository.fetchArList(storeId, preferCache)
        var arInvoiceWrapper: ARInvoiceWrapper? = null

        // The last AR holding a matching payment wins; within one AR the first match is taken
        for (ar in arResult.value) {
            for (payment in ar.paymentList) {
                // Matching ignores case, so "p100" finds a payment stored as "P100".
                if (payment.paymentNumber.equals(paymentNumber, ignoreCase = true)) {
                    arInvoiceWrapper = ARInvoiceWrapper(ar, payment)
                    break
                }
            }
        }

        if (arInvoiceWrapper == null) {
            return null
        }

        /**
         * An empty payment invoice list leads to an empty invoiceList rather than null.
         */
        val paymentInvoiceList = arInvoiceWrapper.payment.invoiceList.map { it.invoiceNumber }
        /**
         * Keeps the AR's own order, and duplicate AR invoices stay in. For example, payment
         * numbers ["inv1"] keep an AR invoice "INV1" and drop "INV2".
         */
        val invoiceList = arInvoiceWrapper.ar.invoiceList.filter { invoice ->
            paymentInvoiceList.any { invoiceNumber ->
                invoiceNumber.equals(invoice.invoiceNumber, ignoreCase = true)
            }
        }

        return PaymentDetailsData(
            storeId,
            ar = arInvoiceWrapper.ar,
            payment = arInvoiceWrapper.payment,
            invoiceList = invoiceList,
        )
    }

}
