/*
 * Holds the string codes for an account's payment status, from open through pending to paid or
 * voided.
 */
package app.codes

/**
 * Account payment status.
 */
object AccountStatus {
    const val UNKNOWN = "Unknown"
    const val OPEN = "Open"
    const val PAYMENT_PENDING = "PaymentPending"
    const val PAID = "Paid"
    const val VOIDED = "Voided"
}
