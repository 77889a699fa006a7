/*
 * Holds the string codes for an invoice's payment status, from open and posted through online
 * payment to paid.
 */
package app.codes

/**
 * Payment status of an invoice.
 */
object InvoiceStatus {
    const val OPEN = "Open"
    const val POSTED = "Posted"
    const val READY_TO_PAY_ONLINE = "ReadyToPayOnline"
    const val PAID = "Paid"
    const val PAYMENT_IN_PROGRESS = "PaymentInProgress"
}
