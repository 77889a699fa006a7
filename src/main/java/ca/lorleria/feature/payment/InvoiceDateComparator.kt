/*
 * Orders invoice entries newest first by comparing the second entry's date with the first's.
 */
package ca.lorleria.feature.payment

import kotlin.comparisons.compareValues

class InvoiceDateComparator : Comparator<StoreInvoiceData> {
    override fun compare(o1: StoreInvoiceData, o2: StoreInvoiceData): Int {
        return compareValues(o2.invoice.date, o1.invoice.date)
    }
}
