/*
 * Orders payment entries newest first by comparing the second entry's date with the first's.
 */
package ca.lorleria.feature.payment

import kotlin.comparisons.compareValues

class PaymentDateComparator : Comparator<StorePaymentData> {
    override fun compare(o1: StorePaymentData, o2: StorePaymentData): Int {
        return compareValues(o2.payment.date, o1.payment.date)
    }
}
